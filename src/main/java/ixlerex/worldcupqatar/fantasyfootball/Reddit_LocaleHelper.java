package ixlerex.worldcupqatar.fantasyfootball;

import android.content.Context;

/**
 * Applies a language to the given screen and to the application context, so that screens and
 * helpers opened later keep it for the rest of the process.
 */
public final class Reddit_LocaleHelper {
    private Reddit_LocaleHelper() {
    }

    public static void setLocale(Context context, String lang) {
        Reddit_MyApplication.setLocale(lang, context);
        Reddit_MyApplication.setLocale(lang, context.getApplicationContext());
    }
}
