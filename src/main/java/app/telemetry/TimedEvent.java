/*
 * Pairs one upload bundle with start and end times and a completion flag, all final and set once
 * by the constructor.
 */
package app.telemetry;

import com.google.android.gms.internal.measurement.UploadBundle;

public final class TimedEvent {
    public final long startTime;
    public final long endTime;
    public final boolean isComplete;
    public final UploadBundle event;

    public TimedEvent(long startTime, long endTime, boolean isComplete, UploadBundle event) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.isComplete = isComplete;
        this.event = event;
    }
}
