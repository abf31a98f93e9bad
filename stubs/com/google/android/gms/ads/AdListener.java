// Stand-in for the Google Mobile Ads (AdMob) SDK (the ad network cannot be reached here).
package com.google.android.gms.ads;

/**
 * Only three of the SDK's callbacks exist here.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
