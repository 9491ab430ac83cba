// Stand-in for the Google Mobile Ads SDK's AdRequest: built from its builder, sent with every load.
package com.google.android.gms.ads;

public class AdRequest {
    /** The builder's request data, handed on to query-info generation. */
    public final Object adConfig;

    public AdRequest(Object builder) {
        this.adConfig = builder;
    }
}
