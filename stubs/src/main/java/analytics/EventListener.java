// Stand-in for Firebase Analytics' event listener: receives the parameters of a logged event.
package analytics;

import android.os.Bundle;

public interface EventListener {
    void onEvent(Bundle params);
}
