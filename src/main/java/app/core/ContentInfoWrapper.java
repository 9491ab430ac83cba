package app.core;

import android.view.ContentInfo;

// A built platform ContentInfo, held for ContentInfoCompat (API 31 and later).
public final class ContentInfoWrapper {
    public final ContentInfo info;

    /**
     * Holds the reference only; callers must already be on API 31.
     */
    public ContentInfoWrapper(ContentInfo info) {
        this.info = info;
    }
}
