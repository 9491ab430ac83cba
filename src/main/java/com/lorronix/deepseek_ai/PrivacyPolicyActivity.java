package com.lorronix.deepseek_ai;

import app.colors.ColorResolver;

import app.prefs.PrefsHelper;

import app.locale.LocaleUtils;

import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import compat.BaseActivity;

/**
 * Full-screen view of the bundled privacy policy page.
 */
public class PrivacyPolicyActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.privacy_policy_activity);
        Window window = this.getWindow();
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ColorResolver.resolveColor(this, R.color.white));
        LocaleUtils.applyLocale(this, PrefsHelper.getLanguage(this));
        // 1024 is the fullscreen window flag, which hides the status bar.
        this.getWindow().setFlags(1024, 1024);
        WebView webView = (WebView)this.findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
