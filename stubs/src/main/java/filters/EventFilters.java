// Stand-in for Firebase's analytics connector rules: origins, events and parameters it does not pass on.
package filters;

import java.util.List;
import java.util.Set;

public final class EventFilters {
    public static final Set<String> restrictedOrigins = Set.of("auto", "app", "am");
    public static final Set<String> restrictedEvents = Set.of("_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac",
            "campaign_details", "_ug", "_iapx", "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout",
            "_exp_expire");
    public static final List<String> restrictedParams = List.of("_r", "_dbg");

    private EventFilters() {
    }
}
