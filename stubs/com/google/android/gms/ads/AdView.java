package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner, which no registry here serves and which is not rebuilt: it
 * reaches no ad service and shows a plain "Ad" placeholder once loaded.
 */
public class AdView extends TextView {

    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored here, while the SDK banner keeps it for loading.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        setText("Ad");
    }
}
