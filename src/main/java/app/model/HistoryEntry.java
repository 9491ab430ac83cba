// One history row: the message shown as its title, and its date.
package app.model;

public final class HistoryEntry {
    public String title;
    /**
     * Kept as the stored text; no date parsing happens here.
     */
    public String date;
}
