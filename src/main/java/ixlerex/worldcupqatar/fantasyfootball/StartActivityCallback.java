/*
 * Serves as a MyCallback continuation for Reddit_AppManager: when it is called, it opens
 * Reddit_StartActivity from the activity held by the wrapped StartHandler.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import android.content.Intent;

public final  class StartActivityCallback implements Reddit_AppManager.MyCallback {

    public final Reddit_Chek_Permission.StartHandler handler;

    public StartActivityCallback( Reddit_Chek_Permission.StartHandler handler) {
        this.handler = handler;
    }

    @Override
    public void callbackCall() {
        handler.activity.startActivity(new Intent(handler.activity, Reddit_StartActivity.class));
    }
}
