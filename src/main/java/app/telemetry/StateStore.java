package app.telemetry;

/** State kept across lifecycle events; sessionFlag is set while the app is in the background. */
public final class StateStore {
    public final BooleanState sessionFlag = new BooleanState();

    /** One boolean setting. */
    public static final class BooleanState {
        private volatile boolean value;

        public boolean isSet() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }
}
