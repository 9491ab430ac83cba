// Stand-in for a library's background thread: a daemon thread under the given name that logs its run.
package threads;

import android.util.Log;

public final class WorkerThread extends Thread {
    public final int kind;

    public WorkerThread(int kind, String name) {
        super(name);
        this.kind = kind;
        setDaemon(true);
    }

    @Override
    public void run() {
        Log.d("WorkerThread", "running " + getName() + " (kind " + kind + ")");
    }
}
