/*
 * A CardView that asks Reddit_AppManager for a banner as soon as it is built, whichever
 * constructor Android uses. Each constructor adds the reddit_ad_text layout as a child and then
 * passes this card, its own listener and false to the shared banner call. The three listeners
 * behave the same way.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_bannerad;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.Reddit_AppManager;

public class bannerad_Card extends CardView {

    public bannerad_Card(Context context) {
        super(context);
        // Inflating with attachToRoot false lets the card supply layout params; the view is then
        // added by hand, before the banner request starts.
        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));
        Log.e("bannerad_Card", "bannerad_Card:111 Enter");
        Reddit_AppManager.getInstance(context).banner(this, new BannerCardLoadListener3(context), false);
    }

    public bannerad_Card(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));
        Log.e("bannerad_Card", "bannerad_Card:222 Enter");
        // This two-argument form is the one used when the card is declared in XML layouts.
        Reddit_AppManager.getInstance(context).banner(this, new BannerCardLoadListener(context), false);
    }

    public bannerad_Card(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));
        Log.e("bannerad_Card", "bannerad_Card:333 Enter");
        Reddit_AppManager.getInstance(context).banner(this, new BannerCardLoadListener2(context), false);
    }
}
