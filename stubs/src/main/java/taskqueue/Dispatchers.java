// Stand-in for OkHttp's TaskRunner: hands out task queues.
package taskqueue;

public final class Dispatchers {
    public static final Dispatchers instance = new Dispatchers();

    public Notifier newQueue() {
        return new Notifier();
    }
}
