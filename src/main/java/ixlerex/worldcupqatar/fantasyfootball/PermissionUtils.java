package ixlerex.worldcupqatar.fantasyfootball;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permission requests; the answer comes back to the activity's onRequestPermissionsResult.
 */
public final class PermissionUtils {

    public static final class PermissionRequester {
        public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
