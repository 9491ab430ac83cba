// A tools section: its name and its items.
package app.model;

import java.util.ArrayList;

public final class ChatCategory {
    public final String name;
    /**
     * Held by reference, not copied; later changes to the passed list show here.
     */
    public final ArrayList items;

    public ChatCategory(String name, ArrayList items) {
        this.name = name;
        this.items = items;
    }
}
