/*
 * A FrameLayout that, in each of its three constructors, registers itself with the
 * Reddit_AppManager returned by getInstance as a native ad container. It pairs itself with a
 * listener that routes to the inflate_BIG_NATIV_ methods and passes false as the last argument.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_nativad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_AppManager;

public class nativ_ad_big_size extends FrameLayout {


    public nativ_ad_big_size(@NonNull Context context) {
        super(context);
        Reddit_AppManager.getInstance(context).nativeAd(this, new BigNativeAdListener(context),false);
    }

    public nativ_ad_big_size(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        // Layout inflation calls this two-argument constructor, so views declared in XML take this
        // path.
        Reddit_AppManager.getInstance(context).nativeAd(this, new BigNativeAdAttrListener(context),false);
    }

    public nativ_ad_big_size(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Reddit_AppManager.getInstance(context).nativeAd(this, new BigNativeAdStyledListener(context),false);
    }



}
