// Stand-in for the ads SDK's overlay controller: its session and the events it sends to the ad.
package overlay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OverlayController {
    public String sessionId;
    public Object sessionData;
    public boolean active = true;
    /** Sent events: name and parameters. */
    public final List<Object[]> sentEvents = new ArrayList<>();

    public void dispatchEvent(String name, Map<String, String> params) {
        sentEvents.add(new Object[] {name, params});
    }
}
