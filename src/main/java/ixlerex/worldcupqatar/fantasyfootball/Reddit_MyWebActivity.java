/*
 * Activity that shows a WebView loading the URL passed in the launching intent's "urls" extra. The
 * back button goes through Reddit_AppManager's interstitial handling.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class Reddit_MyWebActivity extends AppCompatActivity {
    public WebView webview;
    public  LinearLayout bottom;


    @Override
    public void onBackPressed() {
        Reddit_AppManager.getInstance(this).onback_INTERSTIAL(this, new Reddit_AppManager.MyCallback() {
            @Override
            public void callbackCall() {
                // Default back handling runs only when Reddit_AppManager invokes this callback.
                Reddit_MyWebActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reddit_activity_my_web);

        bottom = findViewById(R.id.bottom);

        webview = findViewById(R.id.webview);
        // Relies on the starting intent carrying a "urls" string extra.
        webview.loadUrl( getIntent().getStringExtra("urls"));
    } // Oncreate Closed

}
