// Stand-in for OkHttp's TaskRunner: hands out task queues.
package taskqueue;

public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();

    public TaskQueue newQueue() {
        return new TaskQueue();
    }
}
