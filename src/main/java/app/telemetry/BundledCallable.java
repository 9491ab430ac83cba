/*
 * Callable that runs one request and its Bundle extras through the owner binder's store, so the
 * work can be handed to an executor.
 */
package app.telemetry;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BundledCallable implements Callable {
    public final TelemetryBinder owner;
    public final AppRecord request;
    public final int kind;
    public final Bundle extras;

    @Override
    public final Object call() {
        // Both branches make sure the store is initialized before processing, whatever kind is
        // set.
        switch (this.kind) {
            case 0:
                TelemetryBinder binder = this.owner;
                binder.store.ensureInitialized();
                return binder.store.process(request, extras);
            default:
                TelemetryBinder otherBinder = this.owner;
                otherBinder.store.ensureInitialized();
                return otherBinder.store.process(request, extras);
        }
    }

    public BundledCallable(TelemetryBinder binder, AppRecord request, Bundle extras, int kind) {
        this.kind = kind;
        this.request = request;
        this.extras = extras;
        this.owner = binder;
    }
}
