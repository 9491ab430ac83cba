package app.telemetry;

/** Supplies a flag's current value (the measurement SDK's flag value supplier). */
public interface ValueSupplier {
    Object getValue();
}
