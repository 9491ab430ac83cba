/*
 * Builds a SessionConfigs from five values cached in the store's preference map. A value whose key
 * is absent becomes a null field. A value of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.session;

import app.preferences.PreferenceKey;

import java.util.Map;

/** Reads the cached session configs out of the settings store. */
public final class ConfigFetcher {
    /**
     * PreferenceKey does not override equals, so map lookups match only these same instances; a
     * new key with an equal name finds nothing.
     */
    public static final PreferenceKey SESSIONS_ENABLED = new PreferenceKey("firebase_sessions_enabled");
    public static final PreferenceKey SAMPLING_RATE = new PreferenceKey("firebase_sessions_sampling_rate");
    public static final PreferenceKey RESTART_TIMEOUT = new PreferenceKey("firebase_sessions_restart_timeout");
    public static final PreferenceKey CACHE_DURATION = new PreferenceKey("firebase_sessions_cache_duration");
    public static final PreferenceKey CACHE_UPDATED_TIME = new PreferenceKey("firebase_sessions_cache_updated_time");
    public final SettingsStore store;

    public ConfigFetcher(SettingsStore store) {
        this.store = store;
    }

    public Object load(SessionConfigsContinuation continuation) {
        // A failed resume result is thrown before anything is read.
        ResultChecks.throwIfFailure(continuation.result);
        continuation.owner = this;
        Map values = store.data.values;
        // Example: a map holding only SESSIONS_ENABLED=true gives configs with that flag and four
        // null fields.
        return new SessionConfigs((Boolean) values.get(SESSIONS_ENABLED), (Double) values.get(SAMPLING_RATE),
                (Integer) values.get(RESTART_TIMEOUT), (Integer) values.get(CACHE_DURATION), (Long) values.get(CACHE_UPDATED_TIME));
    }
}
