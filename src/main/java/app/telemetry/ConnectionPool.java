package app.telemetry;

import connection.PooledConnection;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import taskqueue.TaskQueue;
import taskqueue.TaskRunner;

/** The pooled network connections and the queue of cleanup work told when the pool is idle. */
public final class ConnectionPool {
    /**
     * Lock-free queue, so threads can add and remove connections without a shared lock.
     */
    public final ConcurrentLinkedQueue<PooledConnection> connections = new ConcurrentLinkedQueue<>();
    public final TaskQueue cleanupQueue;
    // Idle connections are kept for 5 units of the given time unit.
    public final long keepAliveNanos;

    public ConnectionPool(TaskRunner taskRunner, TimeUnit unit) {
        // Each pool gets its own queue from the runner.
        this.cleanupQueue = taskRunner.newQueue();
        this.keepAliveNanos = unit.toNanos(5);
    }
}
