package app.input;

/** Something a click can refresh. */
public interface Refreshable {
    /**
     * No arguments or result; implementations decide what refreshing does.
     */
    void refresh();
}
