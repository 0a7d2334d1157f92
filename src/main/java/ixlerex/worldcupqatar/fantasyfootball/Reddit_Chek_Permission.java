/*
 * Shows a screen whose submit button requests write and read storage access under request code 3.
 * The answer to that code runs StartHandler. StartHandler passes its activity, and a
 * StartActivityCallback wrapping itself, to the app manager's show_INTERSTIAL. Back presses also
 * go through the app manager, with the default back action as the callback.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import android.Manifest;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks for storage access. Once the user has answered, either way, StartHandler moves on to the
 * start screen through the interstitial.
 */
public class Reddit_Chek_Permission extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reddit_activity_chek__permission);
        findViewById(R.id.submit).setOnClickListener(view -> PermissionUtils.PermissionRequester.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 3));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This must equal the 3 passed with the request; results for any other code are ignored,
        // and the grant results themselves are never read.
        if (requestCode == 3) {
            new StartHandler(this).run();
        }
    }

    @Override
    public void onBackPressed() {
        Reddit_AppManager.getInstance(this).onback_INTERSTIAL(this, () -> Reddit_Chek_Permission.super.onBackPressed());
    }

    public static final class StartHandler implements Runnable {
        public final Reddit_Chek_Permission activity;

        public StartHandler(Reddit_Chek_Permission activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            Reddit_AppManager.getInstance(activity).show_INTERSTIAL(activity, new StartActivityCallback(this));
        }
    }
}
