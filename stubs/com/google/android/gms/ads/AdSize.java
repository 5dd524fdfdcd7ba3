package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK, which no registry here serves and which is not rebuilt: the banner size.
 */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
