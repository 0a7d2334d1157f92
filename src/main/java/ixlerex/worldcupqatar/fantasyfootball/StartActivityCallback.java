package ixlerex.worldcupqatar.fantasyfootball;

import android.content.Intent;

/**
 * Bridges the app manager's completion signal to launching the start screen from the handler's
 * activity.
 */
public final  class StartActivityCallback implements Reddit_AppManager.MyCallback {

    public final Reddit_Chek_Permission.StartHandler outer;

    public StartActivityCallback( Reddit_Chek_Permission.StartHandler handler) {
        outer = handler;
    }

    @Override
    public void callbackCall() {
        // Uses the handler's enclosing activity as both the launch context and the intent source.
        outer.activity.startActivity(new Intent(outer.activity, Reddit_StartActivity.class));
    }
}
