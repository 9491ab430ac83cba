package app.telemetry;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Files each request's extras under its app; usable once initialized. */
public final class RecordStore {
    public boolean initialized;
    private final Map<String, List<Bundle>> extras = new HashMap<>();

    public void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Store is not initialized");
        }
    }

    /** Files the extras and returns everything filed for the app so far. */
    public synchronized List<Bundle> process(AppRecord record, Bundle bundle) {
        List<Bundle> filed = extras.computeIfAbsent(record.packageName, name -> new ArrayList<>());
        filed.add(bundle);
        return new ArrayList<>(filed);
    }
}
