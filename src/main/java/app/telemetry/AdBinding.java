package app.telemetry;

/** Ties a kind of ad work to its owner. */
public final class AdBinding {
    /**
     * Both fields are final; a binding never changes after construction.
     */
    public final int kind;
    public final Object owner;

    public AdBinding(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
