/*
 * Full-screen page showing the privacy policy. The policy is an HTML file bundled in the app
 * assets and is loaded into a WebView after the usual status bar styling and language setup.
 */
package com.lorronix.deepseek_ai;

import app.colors.ColorResolver;

import app.prefs.PrefsHelper;

import app.locale.LocaleUtils;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import compat.BaseActivity;

public class PrivacyPolicyActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.privacy_policy_activity);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ColorResolver.resolveColor(this, R.color.white));
        LocaleUtils.applyLocale(this, PrefsHelper.getLanguage(this));
        // The fullscreen window flag hides the status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WebView webView = (WebView)this.findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
