package i0;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Compiler-outlined helper: sets a view's background drawable.
 */
public final class NUL_2 {
    private NUL_2() {
    }

    public static void Aux(Context context, int drawableRes, View view) {
        view.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }
}
