// Stand-in for the ads SDK's listener set: dispatch takes each event for its listeners, in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ListenerSet {
    public final List<Object> events = new ArrayList<>();

    public void dispatch(Object event) {
        events.add(event);
    }
}
