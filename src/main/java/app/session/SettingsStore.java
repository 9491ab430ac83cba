package app.session;

import app.coroutines.Resumable;
import app.preferences.EditablePreferences;
import app.preferences.PreferenceKey;
import kotlin.Unit;

/** The session settings store: its data is replaced whole, and frozen, by each committed edit. */
public final class SettingsStore {
    public volatile EditablePreferences data = new EditablePreferences(true);

    /** Stores value under key (null removes it) on a copy of data; a resumed SettingsContinuation only checks its result. */
    public synchronized Object update(PreferenceKey key, Object value, Resumable completion) {
        // The sign bit of label marks a resumed continuation; then only its result is checked and
        // nothing is written.
        if (completion instanceof SettingsContinuation && (((SettingsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            ResultChecks.throwIfFailure(((SettingsContinuation) completion).result);
            return Unit.INSTANCE;
        }
        // Edits go to an unfrozen copy; readers keep the old frozen data until commit assigns the
        // new one.
        EditablePreferences copy = new EditablePreferences(false);
        copy.values.putAll(data.values);
        return new SettingsEditor(value, key, this, completion).invoke(copy, completion);
    }

    public static void commit(SettingsStore store, EditablePreferences prefs) {
        prefs.frozen.set(true);
        store.data = prefs;
    }
}
