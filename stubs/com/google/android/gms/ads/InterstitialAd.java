package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial, which no registry here serves and which is not rebuilt:
 * every load reports that no ad was found, so the app goes on as it does without an ad.
 */
public class InterstitialAd {
    /**
     * The SDK's error code for a request that found no ad.
     */
    public static final int ERROR_CODE_NO_FILL = 3;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Fails at once inside loadAd, whereas the SDK reports asynchronously after a network
        // request.
        adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }

    public void show() {
    }
}
