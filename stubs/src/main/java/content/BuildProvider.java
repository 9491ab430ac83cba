// Stand-in for AndroidX ContentInfoCompat.BuilderCompat: sets a content payload's parts and builds it.
package content;

import android.net.Uri;
import android.os.Bundle;

public interface BuildProvider {
    ContentInfoResult build2();

    void setExtras(Bundle extras);

    void setUri(Uri uri);

    void setFlags(int flags);
}
