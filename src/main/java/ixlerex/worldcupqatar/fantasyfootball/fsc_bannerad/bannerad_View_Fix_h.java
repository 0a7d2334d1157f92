/*
 * Each constructor runs in the same order: call the FrameLayout super constructor, add the
 * inflated text layout as the first child, log an entry line, then register this frame with the
 * Reddit_AppManager singleton as the banner container. The constructors differ only in the log
 * text and in which listener class they hand over: BannerAdContextListenerC,
 * BannerAdContextListener or BannerAdContextListenerB. The three listener classes all forward to
 * the same Reddit_view_Ad_sdk inflate methods.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_bannerad;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.Reddit_AppManager;

/**
 * Frame that shows the reddit_ad_text layout and requests a banner into itself. Every constructor
 * passes true as the last argument of banner.
 */
public class bannerad_View_Fix_h extends FrameLayout {

    public bannerad_View_Fix_h(Context context) {
        super(context);
        // Passing this as the parent with attachToRoot false lets the inflater build layout params
        // for a FrameLayout without attaching the view. The explicit addView then attaches it
        // exactly once.
        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));
        Log.e("bannerad_Card", "bannerad_Card:111 Enter");
        // The frame passes itself as the container while it is still being constructed, so the
        // banner request is made before the view is attached to any window.
        Reddit_AppManager.getInstance(context).banner(this, new BannerAdContextListenerC(context), true);
    }


    public bannerad_View_Fix_h(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));
        Log.e("bannerad_Card", "bannerad_Card:222 Enter");
        Reddit_AppManager.getInstance(context).banner(this, new BannerAdContextListener(context), true);

    }

    public bannerad_View_Fix_h(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));
        Log.e("bannerad_Card", "bannerad_Card:333 Enter");
        Reddit_AppManager.getInstance(context).banner(this, new BannerAdContextListenerB(context), true);
    }
}
