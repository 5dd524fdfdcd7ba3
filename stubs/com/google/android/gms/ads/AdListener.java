package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK, which no registry here serves and which is not rebuilt: what an ad
 * reports, each ignored unless overridden.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
