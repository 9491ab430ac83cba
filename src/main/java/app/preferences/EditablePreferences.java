package app.preferences;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** Preference values by key; once frozen (handed back to the store) they may not be changed. */
public final class EditablePreferences {
    /**
     * Keeps key insertion order; putting an existing key keeps its place and replaces the value.
     */
    public final Map<PreferenceKey, Object> values = new LinkedHashMap<>();
    public final AtomicBoolean frozen;

    public EditablePreferences(boolean frozen) {
        this.frozen = new AtomicBoolean(frozen);
    }

    public void put(PreferenceKey key, Object value) {
        if (frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        values.put(key, value);
    }
}
