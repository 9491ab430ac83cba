// Stand-in for AndroidX ContentInfoCompat: a built content payload.
package content;

import app.core.ContentInfoWrapper;

public final class ContentInfoResult {
    public final ContentInfoWrapper compat;

    public ContentInfoResult(ContentInfoWrapper compat) {
        this.compat = compat;
    }
}
