// Stand-in for the Google Mobile Ads SDK's query-info generator; the stand-in has no signals to give, so it reports an error.
package com.google.android.gms.internal.ads;

import adsapi.AdStandIn;

import android.content.Context;

import app.callbacks.MessageHandler;

public final class QueryInfoGenerator {
    public final Context context;
    public final int format;
    public final Object adConfig;

    public QueryInfoGenerator(Context context, int format, Object adConfig) {
        this.context = context;
        this.format = format;
        this.adConfig = adConfig;
    }

    public void generate(MessageHandler listener) {
        AdStandIn.later(() -> listener.onError("Query info is not available from the ad stand-in."));
    }
}
