/*
 * A FrameLayout version of bannerad_Card: whichever constructor runs, it adds the reddit_ad_text
 * layout as a child and then asks Reddit_AppManager for a banner, passing this view, a
 * BannerViewLoadListener variant and false. The three listener classes behave the same way.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_bannerad;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.Reddit_AppManager;

public class bannerad_View extends FrameLayout {

    public bannerad_View(Context context) {
        super(context);
        // Inflating with attachToRoot false lets the frame supply layout params; the child is
        // added before the banner request starts.
        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));
        Log.e("bannerad_Card", "bannerad_Card:111 Enter");
        Reddit_AppManager.getInstance(context).banner(this, new BannerViewLoadListener3(context), false);
    }

    public bannerad_View(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));
        Log.e("bannerad_Card", "bannerad_Card:222 Enter");
        // This two-argument form is used when the view is declared in XML; log entries here also
        // use the bannerad_Card tag.
        Reddit_AppManager.getInstance(context).banner(this, new BannerViewLoadListener(context), false);
    }

    public bannerad_View(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));
        Log.e("bannerad_Card", "bannerad_Card:333 Enter");
        Reddit_AppManager.getInstance(context).banner(this, new BannerViewLoadListener2(context), false);
    }
}
