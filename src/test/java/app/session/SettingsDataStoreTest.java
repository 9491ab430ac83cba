/*
 * Tests a settings store whose update writes a value under a preference key through an editor and
 * then commits the edited preferences as its data, freezing them. A committed object keeps its
 * values after later updates replace the store's data. The editor and the store continuations are
 * also resumed by hand: a failure result is rethrown or wrapped instead of being written. A config
 * repository reads the stored values back into SessionConfigs.
 */
package app.session;

import static org.junit.Assert.*;

import app.preferences.*;
import kotlin.Unit;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsDataStoreTest {
    private static final PreferenceKey ENABLED = ConfigFetcher.SESSIONS_ENABLED, RATE = ConfigFetcher.SAMPLING_RATE;

    @Test
    public void editsAreStoredAndCommittedPreferencesFrozen() {
        SettingsStore store = new SettingsStore();
        store.update(ENABLED, true, null);
        store.update(RATE, 0.5, null);
        // Kept so the test can show that later updates replace the data object instead of changing
        // this frozen one.
        EditablePreferences committed = store.data;
        assertTrue(committed.frozen.get());
        assertEquals(0.5, committed.values.get(RATE));
        store.update(ENABLED, null, null); // null removes the key
        assertFalse(store.data.values.containsKey(ENABLED));
        assertEquals(true, committed.values.get(ENABLED));
        for (Object value : new Object[] {1, null}) {
            try {
                // Editing preferences that are already frozen throws, whether the value is a
                // number or null.
                new SettingsEditor(value, RATE, store, null).invoke(store.data, null);
                fail();
            } catch (IllegalStateException e) {
                assertEquals("Do mutate preferences once returned to DataStore.", e.getMessage());
            }
        }
        EditablePreferences open = new EditablePreferences(false);
        // Created on unfrozen preferences, so the write happens only when invokeSuspend resumes
        // it.
        SettingsEditor editor = (SettingsEditor) new SettingsEditor(2, RATE, store, null).create(open, null);
        try {
            editor.invokeSuspend(new IllegalArgumentException("failed")); // a failed resume writes nothing
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertTrue(open.values.isEmpty());
        editor.invokeSuspend(Unit.INSTANCE);
        assertEquals(2, open.values.get(RATE));
        assertSame(open, store.data);
        assertTrue(open.frozen.get());
    }

    @Test
    public void continuationsResumeTheirCalls() {
        SettingsStore store = new SettingsStore();
        store.update(ENABLED, false, null);
        store.update(ConfigFetcher.CACHE_UPDATED_TIME, 77L, null);
        assertSame(Unit.INSTANCE, new SettingsContinuation(store, null).invokeSuspend(Unit.INSTANCE));
        try {
            new SettingsContinuation(store, null).invokeSuspend(new IOException("disk"));
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
        ConfigRepository repository = new ConfigRepository(new ConfigFetcher(store));
        // The fetcher reads back the false and the cache time 77 stored above; the other fields
        // stay null.
        assertEquals(new SessionConfigs(false, null, null, null, 77L),
                new SessionConfigFetcherContinuation(repository, null).invokeSuspend(Unit.INSTANCE));
    }
}
