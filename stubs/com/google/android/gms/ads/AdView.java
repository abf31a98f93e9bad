// Stand-in for the Google Mobile Ads (AdMob) SDK (the ad network cannot be reached here).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A banner from a layout: loadAd puts a blank 50dp ad inside it on the main looper. */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A failed load leaves the view unchanged and tells no listener, as this stub has
            // none.
            if (!AdRequest.failLoads) {
                removeAllViews();
                addView(new View(getContext()), LayoutParams.MATCH_PARENT,
                        Math.round(50 * getResources().getDisplayMetrics().density));
            }
        });
    }
}
