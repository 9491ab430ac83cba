// Stand-in for AndroidX LocalBroadcastManager's table: each receiver with its filter (weakly held).
package broadcast;

import java.util.Map;
import java.util.WeakHashMap;

public final class ReceiverRegistry {
    /**
     * Receivers are weak keys here, while LocalBroadcastManager holds them strongly in a HashMap
     * until they are unregistered.
     */
    public final Map receivers = new WeakHashMap();
}
