// Stand-in for the ads SDK's event receiver: c takes an event and keeps it in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class Nd {
    public final List<J3_2> events = new ArrayList<>();

    public void c(J3_2 event) {
        events.add(event);
    }
}
