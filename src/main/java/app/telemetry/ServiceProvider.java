/*
 * Supplies the shared context, clock, thread checker, logger and task executor that components
 * use.
 */
package app.telemetry;

import android.content.Context;

import threading.ThreadChecker;
import timing.Clock;

public interface ServiceProvider {
    Context getContext();

    Clock getClock();

    ThreadChecker getThreadChecker();

    Logger getLogger();

    TaskExecutor getTaskExecutor();
}
