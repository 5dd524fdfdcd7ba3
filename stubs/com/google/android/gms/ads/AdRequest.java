package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK, which no registry here serves and which is not rebuilt: a request that
 * carries nothing.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
