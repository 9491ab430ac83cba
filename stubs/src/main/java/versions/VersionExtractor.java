// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor: reads a version from a context.
package versions;

import android.content.Context;

public interface VersionExtractor {
    String extract(Context context);
}
