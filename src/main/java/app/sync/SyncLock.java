package app.sync;

import java.util.concurrent.locks.ReentrantLock;

/** Lock held while session configs are fetched. */
public final class SyncLock extends ReentrantLock {
}
