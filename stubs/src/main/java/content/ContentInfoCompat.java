// Stand-in for AndroidX ContentInfoCompat: a built content payload.
package content;

import android.net.Uri;
import android.os.Bundle;
import app.core.ContentInfoWrapper;

public final class ContentInfoCompat {
    public final ContentInfoWrapper compat;

    public ContentInfoCompat(ContentInfoWrapper compat) {
        this.compat = compat;
    }

    // Stand-in for ContentInfoCompat.BuilderCompat: sets a content payload's parts and builds it.
    public interface BuilderCompat {
        ContentInfoCompat build();

        void setExtras(Bundle extras);

        void setLinkUri(Uri uri);

        void setFlags(int flags);
    }
}
