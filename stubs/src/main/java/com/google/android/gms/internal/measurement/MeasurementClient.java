// Stand-in for the measurement SDK's client: runs the tasks given to it and keeps the events they log.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class MeasurementClient {
    /** Logged events: origin, name and parameters. */
    public final List<Object[]> events = new ArrayList<>();

    public void execute(Runnable task) {
        task.run();
    }
}
