// Stand-in for the Facebook Audience Network SDK (the ad network cannot be reached here).
package com.facebook.ads;

/** An ad that reports to a listener. */
public interface Ad {
}
