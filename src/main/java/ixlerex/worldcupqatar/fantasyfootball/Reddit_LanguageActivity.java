/*
 * Lets the user pick one of six interface languages and then continue to the next screen. Each
 * language item calls setlocalla, which switches the process default Locale and the base context's
 * resource configuration. It then records the code through Reddit_AppLangSessionManager,
 * Reddit_LocaleHelper and the "lang_pref" preferences, and calls languagde to redraw the highlight
 * from Locale.getDefault(). The highlight follows the default Locale, not a stored value, so
 * setLocale must run before languagde. Two buttons share the same routing, which reads the
 * "isbrowser" and "selectsport" flags from "bookmark_list", and both navigation and the back key
 * go through Reddit_AppManager.show_INTERSTIAL.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Locale;

public class Reddit_LanguageActivity extends androidx.appcompat.app.AppCompatActivity {
    public LinearLayout bott;
    
    public TextView changeLan;
    
    public TextView lArabic;
    
    public TextView lEnglish;
    
    public TextView lFrench;
    
    public TextView lGerman;
    
    public TextView lHindi;
    
    public TextView lUrdu;
    
    public LinearLayout last;
    
    public TextView title;
    
    public LinearLayout top;
    /**
     * Assigned in onCreate before any click listener is attached, so setlocalla can rely on it
     * being set whenever an item is tapped.
     */
    public Reddit_AppLangSessionManager appLangSessionManager;
    public static String lang="en";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.reddit_activity_language);
        bott = findViewById(R.id.bott);
        changeLan = findViewById(R.id.change_lan);
        lArabic = findViewById(R.id.l_arabic);
        lEnglish = findViewById(R.id.l_english);
        lFrench = findViewById(R.id.l_french);
        lGerman = findViewById(R.id.l_german);
        lHindi = findViewById(R.id.l_hindi);
        lUrdu = findViewById(R.id.l_urdu);
        last = findViewById(R.id.last);
        title = findViewById(R.id.title);
        top = findViewById(R.id.top);


        appLangSessionManager = new Reddit_AppLangSessionManager(getApplicationContext());

        // Each code passed to setlocalla must match a branch of languagde for its own item to
        // light up; "hi" has no explicit branch and reaches Hindi through the final else.
        lEnglish.setOnClickListener(view -> {
             setlocalla("en");
        });

        lFrench.setOnClickListener(view -> {
            setlocalla("fr");
        } );

        lArabic.setOnClickListener(view -> {

            setlocalla("ar");
        });

        lUrdu.setOnClickListener(view -> {

            setlocalla("ur");
        });

        lGerman.setOnClickListener(view -> {

            setlocalla("de");
        });

        lHindi.setOnClickListener(view -> {

            setlocalla("hi");
        });
        // Called once at start so the item for the current default Locale is marked before any
        // tap; a device default of "ar", for example, gives lArabic the selected background.
        languagde();
        // Routing checks "isbrowser" first, then "selectsport", and both default to false. With
        // isbrowser false and selectsport true, Reddit_SelectSportActivity opens; with both false,
        // Reddit_SportActivity opens. The flags are read when the callback runs, not when the
        // button is tapped.
        last.setOnClickListener(view -> {

            SharedPreferences prefs = getSharedPreferences("bookmark_list", MODE_PRIVATE);
            Reddit_AppManager.getInstance(Reddit_LanguageActivity.this).show_INTERSTIAL(Reddit_LanguageActivity.this, () -> {
                if (prefs.getBoolean("isbrowser", false)) {

                    Intent i = new Intent(Reddit_LanguageActivity.this, Reddit_BrowserActivity.class);
                    startActivity(i);

                } else {
                    if (prefs.getBoolean("selectsport", false)) {

                        Intent i = new Intent(Reddit_LanguageActivity.this, Reddit_SelectSportActivity.class);
                        startActivity(i);

                    } else {
                        Intent i = new Intent(Reddit_LanguageActivity.this, Reddit_SportActivity.class);
                        startActivity(i);

                    }
                }
            });

        });





        // Same routing as the last handler; a change to one destination rule has to be made in
        // both handlers to keep them in step.
        changeLan.setOnClickListener(view -> {

            SharedPreferences prefs = getSharedPreferences("bookmark_list", MODE_PRIVATE);
            Reddit_AppManager.getInstance(Reddit_LanguageActivity.this).show_INTERSTIAL(Reddit_LanguageActivity.this, () -> {
                if (prefs.getBoolean("isbrowser", false)) {

                    Intent i = new Intent(Reddit_LanguageActivity.this, Reddit_BrowserActivity.class);
                    startActivity(i);

                } else {
                    if (prefs.getBoolean("selectsport", false)) {

                        Intent i = new Intent(Reddit_LanguageActivity.this, Reddit_SelectSportActivity.class);
                        startActivity(i);

                    } else {
                        Intent i = new Intent(Reddit_LanguageActivity.this, Reddit_SportActivity.class);
                        startActivity(i);

                    }
                }
            });

        });

    }

    /**
     * Marks the item for Locale.getDefault().getLanguage(), ignoring case. That item gets
     * reddit_selectitem_background and the other five get reddit_item_background as their
     * background. All six also get R.color.white as their text colour.
     */
    public void languagde(){
        // getLanguage returns only the language part, so a Locale such as fr_CA still yields "fr"
        // and matches the French branch.
        String langtheme = Locale.getDefault().getLanguage();
        // Each branch sets all six backgrounds, so after the call exactly one item carries
        // reddit_selectitem_background, whatever was shown before.
        if (langtheme.equalsIgnoreCase("en")){

            // Text colour is white in every branch, so only the background tells the items apart.
            lEnglish.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));

            lEnglish.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_selectitem_background));
            lFrench.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lArabic.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lUrdu.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lGerman.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lHindi.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lFrench.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lArabic.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lUrdu.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lGerman.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lHindi.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));

        }else if (langtheme.equalsIgnoreCase("fr")){

            lFrench.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));

            lFrench.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_selectitem_background));
            lEnglish.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lArabic.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lUrdu.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lGerman.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lHindi.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lEnglish.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lArabic.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lUrdu.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lGerman.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lHindi.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));

        }else if (langtheme.equalsIgnoreCase("ar")){

            lArabic.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));

            lArabic.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_selectitem_background));
            lFrench.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lEnglish.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lUrdu.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lGerman.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lHindi.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lFrench.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lEnglish.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lUrdu.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lGerman.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lHindi.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));

        }else if (langtheme.equalsIgnoreCase("ur")){

            lUrdu.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));

            lUrdu.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_selectitem_background));
            lFrench.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lEnglish.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lGerman.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lHindi.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lArabic.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lFrench.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lEnglish.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lGerman.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lHindi.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lArabic.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));

        }else if (langtheme.equalsIgnoreCase("de")){

            lGerman.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));

            lGerman.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_selectitem_background));
            lUrdu.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lFrench.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lEnglish.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lHindi.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lArabic.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lUrdu.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lFrench.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lEnglish.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lHindi.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lArabic.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));

        }else {

            // This branch is reached for "hi" and for any code not tested above, such as "es" or
            // "ja", so Hindi is marked in those cases too.
            lHindi.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));

            lHindi.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_selectitem_background));
            lGerman.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lUrdu.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lFrench.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lEnglish.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lArabic.setBackground(ContextCompat.getDrawable(Reddit_LanguageActivity.this,R.drawable.reddit_item_background));

            lGerman.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lUrdu.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lFrench.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lEnglish.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));
            lArabic.setTextColor(ContextCompat.getColor(Reddit_LanguageActivity.this,R.color.white));

        }
    }


    /**
     * Switches the process default Locale and the base context's resource configuration to lang,
     * treating an empty string as "en". lang must not be null, since equals is called on it. Views
     * that are already inflated keep their current text, because nothing here recreates the
     * activity.
     */
    public void setLocale(String lang) {

        if (lang.equals("")){
            lang = "en";
        }
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        // A copy of the current configuration is edited, so every other field is carried over
        // unchanged and only the locale is replaced.
        Configuration conf = new Configuration(res.getConfiguration());
        // Setting the default here matters because languagde, called later from setlocalla, reads
        // Locale.getDefault to choose the highlighted item.
        Locale.setDefault(myLocale);
        conf.setLocale(myLocale);
        // Applies the change to the base context's resources and reuses the current display
        // metrics, so only the locale differs.
        getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());

    }
    /**
     * Applies a language choice end to end. For example, setlocalla("de") sets the default Locale
     * to German and stores "de" through the session manager, Reddit_LocaleHelper and the
     * "lang_pref" file under key "lang". languagde then reads "de" and gives lGerman the selected
     * background.
     */
    public void setlocalla(String language) {
        this.setLocale(language);
        appLangSessionManager.setLanguage(language);
        Reddit_LocaleHelper.setLocale(this,language);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // other code in the same process can read the new value straight away.
        SharedPreferences.Editor editor = getSharedPreferences("lang_pref", MODE_PRIVATE).edit();
        editor.putString("lang", language);
        editor.apply();

        // Must stay after setLocale; otherwise the highlight would reflect the previous default
        // Locale.
        languagde();
    }

    @Override
    public void onBackPressed() {
        
        // Leaving the screen happens only if show_INTERSTIAL invokes the callback that calls
        // super.onBackPressed.
        Reddit_AppManager.getInstance(this).show_INTERSTIAL(this, () -> Reddit_LanguageActivity.super.onBackPressed());
    }
}
