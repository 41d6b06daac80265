/*
 * Only BANNER_HEIGHT_50 exists here, while the SDK offers more sizes.
 */
package com.facebook.ads;

/**
 * Stand-in for the ad SDK's banner size, which is not served here: only the size the app uses.
 */
public enum AdSize {
    BANNER_HEIGHT_50(50);

    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
