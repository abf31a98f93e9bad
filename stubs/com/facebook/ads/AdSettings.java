// Stand-in for the Facebook Audience Network SDK (the ad network cannot be reached here).
package com.facebook.ads;

public class AdSettings {
    /** Set only by tests: every load of this SDK then fails with onError. */
    public static boolean failLoads;

    /** Test ads are all that this stand-in serves, so no device needs to be kept. */
    public static void addTestDevice(String deviceHash) {
    }
}
