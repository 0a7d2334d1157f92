/*
 * Wires the start button so that each tap checks the box at that moment. When it is ticked, a
 * callback that opens Reddit_StartActivity goes to the app manager's interstitial; otherwise a
 * short toast shows. Back presses go through the same manager, with the default back action as the
 * callback.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy. Only with the box ticked does the start button lead on.
 */
public class Reddit_Privacy_Policy extends AppCompatActivity {
    /**
     * Kept in a field so that the click handler can read the box's current state.
     */
    public CheckBox checkBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reddit_a2_privacy_start);
        checkBox = findViewById(R.id.checkBox);
        findViewById(R.id.start).setOnClickListener(view -> {
            if (checkBox.isChecked()) {
                Reddit_AppManager.getInstance(this).show_INTERSTIAL(this, () -> startActivity(new Intent(this, Reddit_StartActivity.class)));
            } else {
                Toast.makeText(this, "Please accept the privacy policy", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Reddit_AppManager.getInstance(this).onback_INTERSTIAL(this, () -> Reddit_Privacy_Policy.super.onBackPressed());
    }
}
