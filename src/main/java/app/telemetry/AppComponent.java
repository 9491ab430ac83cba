package app.telemetry;

/** A part of a MeasurementImpl (target); its log, clock and task thread are that instance's. */
public abstract class AppComponent {
    /**
     * Typed Object but always a MeasurementImpl; the getters cast it on each call.
     */
    public final Object target;

    public AppComponent(MeasurementImpl impl) {
        this.target = impl;
    }

    public Logger getLogger() {
        return ((MeasurementImpl) target).logger;
    }

    public timing.Clock getClock() {
        return ((MeasurementImpl) target).clock;
    }

    public TaskExecutor getTaskExecutor() {
        return ((MeasurementImpl) target).taskExecutor;
    }

    public final void checkThread() {
        getTaskExecutor().checkThread();
    }
}
