// One tool item: its icon and title.
package app.model;

public final class ChatItem {
    public int iconRes;
    public String title;
}
