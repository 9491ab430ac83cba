// Stand-in for AndroidX ProfileInstallReceiver: a receiver whose result code reports a profile install result.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    // No ahead-of-time profile can be installed on this host, so requests are left unanswered.
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
