package ixlerex.worldcupqatar.fantasyfootball;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the chosen language code under "lang" in the "lang_pref" preferences. It reads "en" until a
 * language is chosen, so it never hands out null.
 */
public class Reddit_AppLangSessionManager {
    private final SharedPreferences preferences;

    public Reddit_AppLangSessionManager(Context context) {
        preferences = context.getSharedPreferences("lang_pref", Context.MODE_PRIVATE);
    }

    public String getLanguage() {
        return preferences.getString("lang", "en");
    }

    public void setLanguage(String language) {
        preferences.edit().putString("lang", language).apply();
    }
}
