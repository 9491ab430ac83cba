package app.ads;

import android.webkit.WebView;

// The class loader of the installed WebView provider (API 28 and later).
public final class WebViewClassLoaders {
    private WebViewClassLoaders() {
    }

    public static ClassLoader getWebViewClassLoader() {
        // On devices below API 28 this method does not exist.
        return WebView.getWebViewClassLoader();
    }
}
