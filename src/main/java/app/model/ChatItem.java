// One tool item: its icon and title; a chat's prompt item: its title, subtitle and prompt.
package app.model;

/**
 * Plain mutable holder; fields left unset stay 0 or null.
 */
public final class ChatItem {
    public int iconRes;
    public String title;
    public String subtitle;
    public String prompt;
}
