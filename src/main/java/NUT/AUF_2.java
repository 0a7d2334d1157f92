package NUT;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Compiler-outlined helper: sets a text view's colour from a colour resource.
 */
public final class AUF_2 {
    private AUF_2() {
    }

    public static void AUZ(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
