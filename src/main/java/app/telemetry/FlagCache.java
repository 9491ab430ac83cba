/*
 * Resolves a flag's value in this order: an explicit argument, then the default when no
 * RuntimeState exists, then the cached value on the main thread. Off the main thread it first
 * refreshes the cached value of every flag registered in FlagConstants.flags, then returns this
 * flag's own supplier result read fresh. GLOBAL_LOCK guards cachedValue reads and writes.
 */
package app.telemetry;

import java.util.Iterator;
import java.util.List;

import threading.ThreadChecker;

public final class FlagCache {
    public static final Object GLOBAL_LOCK = new Object();
    public final Object defaultValue;
    public final String name;
    public final Object instanceLock = new Object();
    public volatile Object cachedValue = null;
    public final ValueSupplier supplier;

    public FlagCache(final String name, final Object defaultValue, final ValueSupplier supplier) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.supplier = supplier;
    }

    public final Object resolve(final Object otherValue) {
        // Waits until no other thread holds the instance lock.
        synchronized (this.instanceLock) {}
        if (otherValue != null) {
            return otherValue;
        }
        // Without a RuntimeState, no supplier is consulted at all.
        if (RuntimeState.instance == null) {
            return this.defaultValue;
        }
        synchronized (GLOBAL_LOCK) {
            // The main thread only reads the cached value.
            if (ThreadChecker.isMainThread()) {
                Object current;
                if (this.cachedValue == null) {
                    // A null cache, from no refresh yet or a failed supplier, falls back to the
                    // default.
                    current = this.defaultValue;
                } else {
                    current = this.cachedValue;
                }
                return current;
            }
        }
        try {
            // Refreshes the cached value of every registered flag.
            final Iterator<FlagCache> iterator = ((List<FlagCache>) FlagConstants.flags).iterator();
            while (iterator.hasNext()) {
                final FlagCache flag = iterator.next();
                if (ThreadChecker.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object value;
                try {
                    final ValueSupplier flagSupplier = flag.supplier;
                    if (flagSupplier != null) {
                        value = flagSupplier.getValue();
                    } else {
                        value = null;
                    }
                }
                catch (IllegalStateException ignored) {
                    value = null;
                }
                synchronized (GLOBAL_LOCK) {
                    flag.cachedValue = value;
                }
            }
        }
        catch (SecurityException ignored) {}
        // The returned value comes straight from the supplier, not from the cache just filled;
        // either failure type yields the default.
        final ValueSupplier ownSupplier = this.supplier;
        if (ownSupplier == null) {
            return this.defaultValue;
        }
        try {
            return ownSupplier.getValue();
        }
        catch (SecurityException ignored) {
            return this.defaultValue;
        }
        catch (IllegalStateException ignored) {
            return this.defaultValue;
        }
    }
}
