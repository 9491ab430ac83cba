// Stand-in for the measurement SDK's event logging listener.
package A2;

import android.os.Bundle;

public interface l2_2 {
    void X(String appId, String eventName, Bundle params);
}
