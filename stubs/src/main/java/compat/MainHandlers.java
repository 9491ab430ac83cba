// Stand-in for AndroidX HandlerCompat's async-handler factory.
package compat;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlers {
    private MainHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
