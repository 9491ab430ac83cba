// Stand-in for the measurement SDK's trigger URI handler: keeps the time of its last update.
package triggers;

public final class UriTriggerHandler {
    public final Object tracker;
    public long timestamp;
    public boolean fromBackground;

    public UriTriggerHandler(Object tracker) {
        this.tracker = tracker;
    }

    public void updateTimestamp(boolean fromBackground, long timestamp) {
        this.fromBackground = fromBackground;
        this.timestamp = timestamp;
    }
}
