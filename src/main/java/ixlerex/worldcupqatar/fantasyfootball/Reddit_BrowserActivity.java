/*
 * Shows four selectable text items and a next button. Tapping an item gives it
 * reddit_selectitem_background and resets the other three to reddit_item_background, so at most
 * one looks selected. The choice shows only in those backgrounds and is not stored anywhere. The
 * next button and the back key both hand their action to Reddit_AppManager.show_INTERSTIAL as a
 * callback.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Reddit_BrowserActivity extends androidx.appcompat.app.AppCompatActivity {
  
  public TextView duckduck;
  
  public LinearLayout first;
  
  public TextView google;
  
  public TextView microsoft;
  
  public TextView next;
  
  public LinearLayout second;
  
  public TextView title;
  
  public TextView yahoo;
  
  @Override
  public void onBackPressed() {
    
    // Default back handling runs only from the callback given to show_INTERSTIAL, so the activity
    // finishes only if that callback is invoked.
    Reddit_AppManager.getInstance(this).show_INTERSTIAL(this, () -> Reddit_BrowserActivity.super.onBackPressed());
  }
 @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.reddit_activity_browser);

    // The lookups come after setContentView; before it, findViewById would return null for each of
    // these views.
    duckduck = findViewById(R.id.duckduck);
    first = findViewById(R.id.first);
    google = findViewById(R.id.google);
    microsoft = findViewById(R.id.microsoft);
    next = findViewById(R.id.next);
    second = findViewById(R.id.second);
    title = findViewById(R.id.title);
    yahoo = findViewById(R.id.yahoo);

    // Each of the four handlers sets all four backgrounds, not just its own, so the previous
    // selection is cleared whatever it was; adding an item means updating every handler.
    google.setOnClickListener(view -> {

        google.setBackgroundResource(R.drawable.reddit_selectitem_background);
        yahoo.setBackgroundResource(R.drawable.reddit_item_background);
        microsoft.setBackgroundResource(R.drawable.reddit_item_background);
        duckduck.setBackgroundResource(R.drawable.reddit_item_background);
    });

    yahoo.setOnClickListener(view -> {

        google.setBackgroundResource(R.drawable.reddit_item_background);
        yahoo.setBackgroundResource(R.drawable.reddit_selectitem_background);
        microsoft.setBackgroundResource(R.drawable.reddit_item_background);
        duckduck.setBackgroundResource(R.drawable.reddit_item_background);
    });

    microsoft.setOnClickListener(view -> {

        google.setBackgroundResource(R.drawable.reddit_item_background);
        yahoo.setBackgroundResource(R.drawable.reddit_item_background);
        microsoft.setBackgroundResource(R.drawable.reddit_selectitem_background);
        duckduck.setBackgroundResource(R.drawable.reddit_item_background);
    });

    duckduck.setOnClickListener(view -> {

        google.setBackgroundResource(R.drawable.reddit_item_background);
        yahoo.setBackgroundResource(R.drawable.reddit_item_background);
        microsoft.setBackgroundResource(R.drawable.reddit_item_background);
        duckduck.setBackgroundResource(R.drawable.reddit_selectitem_background);
    });

    next.setOnClickListener(view -> {

        // The flag is read inside the callback, so it reflects the value when the callback runs.
        // With "selectsport" true the user goes to Reddit_SelectSportActivity; if it is missing or
        // false they go to Reddit_SportActivity.
        SharedPreferences prefs = getSharedPreferences("bookmark_list", MODE_PRIVATE);
        Reddit_AppManager.getInstance(Reddit_BrowserActivity.this).show_INTERSTIAL(Reddit_BrowserActivity.this, () -> {
            if (prefs.getBoolean("selectsport", false)) {

                Intent i = new Intent(Reddit_BrowserActivity.this, Reddit_SelectSportActivity.class);
                startActivity(i);

            } else {

                Intent i = new Intent(Reddit_BrowserActivity.this, Reddit_SportActivity.class);
                startActivity(i);
            }
        });
    });
}
}
