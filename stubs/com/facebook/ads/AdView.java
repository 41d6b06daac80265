package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's banner, which is not served here. It fetches nothing: a loaded banner
 * is a plain grey strip of the size's height.
 */
public class AdView extends View {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(size.heightDp * density)));
    }

    /**
     * loadAd fetches nothing here and only greys the view and logs, unlike the SDK, which requests
     * an ad.
     */
    public void loadAd() {
        setBackgroundColor(Color.LTGRAY);
        Log.i("AdView", "stand-in banner loaded for " + placementId);
    }

    public void destroy() {
        setBackgroundColor(Color.TRANSPARENT);
        Log.i("AdView", "stand-in banner destroyed for " + placementId);
    }
}
