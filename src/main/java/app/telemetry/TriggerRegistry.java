package app.telemetry;

/** Trigger URI registration: pending until a registration goes through; retries counts the retries. */
public final class TriggerRegistry {
    public volatile boolean pending;
    public int retries;

    public void retryRegistration() {
        retries++;
        pending = false;
    }
}
