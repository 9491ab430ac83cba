// Stand-in for the ads SDK's player event sink: record(event) keeps each event.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class PlayerEventRecorder {
    public final List<PlayerEvent> events = new ArrayList<>();

    public void record(PlayerEvent event) {
        events.add(event);
    }
}
