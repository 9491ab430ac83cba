// Stand-in for the Google Mobile Ads SDK's NativeAdOptionsParcel.
package com.google.android.gms.internal.ads;

import client.VideoOptionsParcel;

public final class NativeAdOptionsParcel {
    public final int version;
    public final int adChoicesPlacement;
    public final VideoOptionsParcel videoOptions;

    /**
     * Only three of the options are kept; the SDK's parcel stores all of them.
     */
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, VideoOptionsParcel videoOptions, boolean customMuteThisAdRequested,
              int mediaAspectRatio, int swipeGestureDirection, boolean tapsAllowed, int extra) {
        this.version = version;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
    }
}
