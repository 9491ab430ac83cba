package app.telemetry;

import android.os.Handler;
import android.os.Looper;

/** Work of a component; run executes it, cancel takes it off the main looper if it waits there. */
public abstract class ComponentTask implements Runnable {
    public final ServiceProvider target;

    public ComponentTask(ServiceProvider target) {
        this.target = target;
    }

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }

    public final void cancel() {
        // A new Handler on the main looper removes this runnable from its queue; a task already
        // running is not stopped.
        new Handler(Looper.getMainLooper()).removeCallbacks(this);
    }
}
