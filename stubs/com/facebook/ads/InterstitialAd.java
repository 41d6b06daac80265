package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's interstitial, which is not served here. loadAd marks it loaded at
 * once, destroy invalidates it, and show shows nothing real: it only says so in the log.
 */
public class InterstitialAd {
    private final String placementId;
    private boolean loaded;
    private boolean invalidated;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    /**
     * show only logs and returns whether the ad is loaded and not destroyed, where the SDK opens a
     * full-screen ad.
     */
    public boolean show() {
        Log.i("InterstitialAd", "stand-in interstitial shown for " + placementId);
        return loaded && !invalidated;
    }

    public void destroy() {
        loaded = false;
        invalidated = true;
    }
}
