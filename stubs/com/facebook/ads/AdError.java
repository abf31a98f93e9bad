// Stand-in for the Facebook Audience Network SDK (the ad network cannot be reached here).
package com.facebook.ads;

/** Why a load failed. */
public class AdError {
}
