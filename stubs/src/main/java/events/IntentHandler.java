// Stand-in for a library callback that takes a received intent.
package events;

import android.content.Intent;

public interface IntentHandler {
    void onIntent(Intent intent);
}
