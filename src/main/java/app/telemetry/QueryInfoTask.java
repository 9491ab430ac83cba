/*
 * Captures a context, an ad request and a listener so query info is generated only when run is
 * called, on whatever thread runs it.
 */
package app.telemetry;

import com.google.android.gms.ads.AdRequest;

import android.content.Context;

import app.callbacks.MessageHandler;

import com.google.android.gms.internal.ads.QueryInfoGenerator;

/**
 * Generates query info for an ad request off the calling thread (kind 22).
 */
public final class QueryInfoTask implements Runnable {
    public final Context context;
    public final AdRequest params;
    public final MessageHandler listener;
    public final int kind;

    public QueryInfoTask(Context context, AdRequest params, MessageHandler listener, int kind) {
        this.context = context;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A new generator is built from the request's ad config on each run, so running the task
        // twice generates twice.
        new QueryInfoGenerator(context, 0, params.adConfig).generate(listener);
    }
}
