/*
 * A CardView that, in every constructor, first adds the reddit_ad_text layout as a child and then
 * registers itself with the Reddit_AppManager returned by getInstance. It pairs itself with a
 * listener routed to the inflate_NATIV_ methods and passes false as the last argument.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_nativad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.Reddit_AppManager;

public class nativad_Card extends CardView {
    public nativad_Card(@NonNull Context context) {
        super(context);

        // With attachToRoot false, inflate returns the layout root instead of adding it, so
        // addView attaches it. Passing this as parent still lets the root's layout params be
        // resolved.
        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));

        // The child is added first, so it is already in the card when Reddit_AppManager receives
        // it.
        Reddit_AppManager.getInstance(context).nativeAd(this,new CardNativeAdListener(context),false);
    }

    public nativad_Card(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));

        // XML inflation uses this constructor.
        Reddit_AppManager.getInstance(context).nativeAd(this,new CardNativeAdAttrListener(context),false);
    }

    public nativad_Card(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));

        Reddit_AppManager.getInstance(context).nativeAd(this,new CardNativeAdStyledListener(context),false);
    }



}
