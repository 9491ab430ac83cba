package app.telemetry;

/** The app a store request is about. */
public final class AppRecord {
    /**
     * The only field; a request names the app by package name alone.
     */
    public final String packageName;

    public AppRecord(String packageName) {
        this.packageName = packageName;
    }
}
