// Stand-in for AndroidX AppOpsManagerCompat.Api29Impl: app-op checks from API 29 on.
package permissions;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsHelperQ {
    private AppOpsHelperQ() {
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    // Without a manager the op counts as ignored (1).
    public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
        if (manager == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
