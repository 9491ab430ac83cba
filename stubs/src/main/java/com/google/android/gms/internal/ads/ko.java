// Stand-in for the ads SDK's player event sink: b(event) keeps each event.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class ko {
    public final List<f_2> events = new ArrayList<>();

    public void b(f_2 event) {
        events.add(event);
    }
}
