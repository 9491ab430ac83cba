/*
 * Serialises fetches with its lock around the fetcher's load and returns whatever load returns.
 */
package app.session;

import app.sync.SyncLock;

/** Fetches the session configs from its fetcher, one fetch at a time. */
public final class ConfigRepository {
    public final ConfigFetcher fetcher;
    public final SyncLock lock = new SyncLock();

    public ConfigRepository(ConfigFetcher fetcher) {
        this.fetcher = fetcher;
    }

    public Object fetch(SessionConfigFetcherContinuation continuation) {
        // A failed result throws here, before the lock is taken.
        ResultChecks.throwIfFailure(continuation.result);
        continuation.lock = lock;
        lock.lock();
        try {
            return fetcher.load(new SessionConfigsContinuation(fetcher, continuation));
        } finally {
            lock.unlock();
        }
    }
}
