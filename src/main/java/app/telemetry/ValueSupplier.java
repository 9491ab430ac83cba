package app.telemetry;

/** Supplies a flag's current value. */
public interface ValueSupplier {
    Object getValue();
}
