// Stand-in for the measurement SDK's event logging listener.
package measurement;

import android.os.Bundle;

public interface EventLoggingListener {
    void logEvent(String appId, String eventName, Bundle params);
}
