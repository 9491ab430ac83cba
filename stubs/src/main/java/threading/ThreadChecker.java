// Stand-in for the SDK's thread checks: tells whether the caller runs on the main thread.
package threading;

import android.os.Looper;

public final class ThreadChecker {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
