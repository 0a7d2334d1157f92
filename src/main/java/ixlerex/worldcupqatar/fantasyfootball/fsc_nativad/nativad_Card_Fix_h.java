/*
 * A CardView built like nativad_Card: it adds the reddit_ad_text layout and then registers with
 * the Reddit_AppManager returned by getInstance. The difference is that every constructor passes
 * true as the last argument and pairs the card with a FixCard listener.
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

public class nativad_Card_Fix_h extends CardView {
    public nativad_Card_Fix_h(@NonNull Context context) {
        super(context);

        // The child is added before registration, so it is already in the card when
        // Reddit_AppManager receives it.
        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));

        Reddit_AppManager.getInstance(context).nativeAd(this,new FixCardNativeAdListener(context),true);
    }

    public nativad_Card_Fix_h(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);



        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));

        // This two-argument form is the one XML inflation calls.
        Reddit_AppManager.getInstance(context).nativeAd(this,new FixCardNativeAdAttrListener(context),true);
    }

    public nativad_Card_Fix_h(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(LayoutInflater.from(context).inflate(R.layout.reddit_ad_text, this, false));


        Reddit_AppManager.getInstance(context).nativeAd(this,new FixCardNativeAdStyledListener(context),true);

    }



}
