// Stand-in for OkHttp's TaskQueue: tasks waiting to run, all dropped once the owner is idle.
package taskqueue;

import java.util.ArrayList;
import java.util.List;

public final class TaskQueue {
    public final List<Runnable> scheduled = new ArrayList<>();

    // Nothing is left to clean up.
    public synchronized void cancelAll() {
        scheduled.clear();
    }
}
