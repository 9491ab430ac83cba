// Stand-in for the ads SDK's event receiver: record takes an event and keeps it in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class AdEventRecorder {
    public final List<AdEvent> events = new ArrayList<>();

    public void record(AdEvent event) {
        events.add(event);
    }
}
