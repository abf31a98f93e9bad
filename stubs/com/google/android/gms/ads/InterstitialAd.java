// Stand-in for the Google Mobile Ads (AdMob) SDK (the ad network cannot be reached here).
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad, served on the main looper after loadAd and shown as a blank dialog. */
public class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** Every unit is served the same blank ad here. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // With no listener nothing loads, unlike the SDK.
            if (listener == null) {
                return;
            }
            if (AdRequest.failLoads) {
                listener.onAdFailedToLoad(3); // no fill
            } else {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad, then closes it as the user would. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.show();
        // onAdClosed fires before show returns; the SDK calls it only when the user closes the ad.
        dialog.dismiss();
        listener.onAdClosed();
    }
}
