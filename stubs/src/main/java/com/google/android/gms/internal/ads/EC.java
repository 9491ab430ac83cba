// Stand-in for the ads SDK's listener set: l1 takes each event for its listeners, in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class EC {
    public final List<Object> events = new ArrayList<>();

    public void l1(Object event) {
        events.add(event);
    }
}
