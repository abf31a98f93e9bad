// Stand-in for the Google Mobile Ads (AdMob) SDK (the ad network cannot be reached here).
package com.google.android.gms.ads;

public class AdRequest {
    /** Set only by tests: every load of this SDK then fails, with onAdFailedToLoad. */
    public static boolean failLoads;

    public static class Builder {
        /** Test ads are all that this stand-in serves, so no device needs to be kept. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            // The built request holds no settings, unlike the SDK's.
            return new AdRequest();
        }
    }
}
