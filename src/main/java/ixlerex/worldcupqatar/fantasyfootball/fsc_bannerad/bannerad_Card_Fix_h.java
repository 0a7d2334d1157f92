/*
 * Works like bannerad_Card, but every constructor passes true instead of false to
 * Reddit_AppManager's banner call, and each uses a FixBannerCardLoadListener variant. Each
 * constructor adds the reddit_ad_text layout as a child first, then hands this card and its
 * listener to the shared manager.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_bannerad;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.Reddit_AppManager;

public class bannerad_Card_Fix_h extends CardView {

    public bannerad_Card_Fix_h(Context context) {
        super(context);
        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));
        // This class logs under the bannerad_Card tag, so its entries mix with that class's
        // entries in a filtered log.
        Log.e("bannerad_Card", "bannerad_Card:111 Enter");
        Reddit_AppManager.getInstance(context).banner(this, new FixBannerCardLoadListener3(context), true);
    }

    public bannerad_Card_Fix_h(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));
        Log.e("bannerad_Card", "bannerad_Card:222 Enter");
        // This two-argument form is the one used when the card is declared in XML; it asks for its
        // banner with true.
        Reddit_AppManager.getInstance(context).banner(this, new FixBannerCardLoadListener(context), true);
    }

    public bannerad_Card_Fix_h(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));
        Log.e("bannerad_Card", "bannerad_Card:333 Enter");
        Reddit_AppManager.getInstance(context).banner(this, new FixBannerCardLoadListener2(context), true);
    }
}
