package app.telemetry;

/** An AppComponent with access to the runtime's stored state and trigger registration. */
public abstract class ManagedComponent extends AppComponent {
    public ManagedComponent(MeasurementImpl impl) {
        super(impl);
    }

    public abstract boolean usesLegacyTiming();

    public StateStore getStateStore() {
        // Cast on each call; target is always a MeasurementImpl, as AppComponent's constructor
        // requires.
        return ((MeasurementImpl) target).stateStore;
    }

    public TriggerRegistry getTriggerRegistry() {
        return ((MeasurementImpl) target).triggerRegistry;
    }
}
