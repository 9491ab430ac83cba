// Stand-in for Play services' Wrappers.packageManager(context).
package wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageManagers {
    private PackageManagers() {
    }

    /**
     * Returns the framework PackageManager itself, whereas Play services returns a
     * PackageManagerWrapper.
     */
    public static PackageManager of(Context context) {
        return context.getPackageManager();
    }
}
