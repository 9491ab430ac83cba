/*
 * Splash screen that clears the reward flag, applies the saved language and night mode, and puts
 * an insets listener on the root view. It also schedules two SplashStep runs through handlers
 * bound to the calling thread's looper: step 0 after 200 ms and step 1 after 4000 ms.
 */
package com.lorronix.deepseek_ai;

import app.insets.InsetsListener;

import app.colors.ColorResolver;

import app.prefs.PrefsHelper;

import app.locale.LocaleUtils;

import app.viewcompat.ViewInsets;

import app.listeners.SplashStep;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import compat.BaseActivity;
import app.base.ThemeDelegate;

public class SplashActivity extends BaseActivity {
    public LinearLayout splashContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.splash_activity);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ColorResolver.resolveColor(this, R.color.white));
        // isRewardGranted is overwritten with false on every splash, so a reward from an earlier
        // launch is not kept.
        PrefsHelper.getPrefs(this).edit().putBoolean("isRewardGranted", false).apply();
        LocaleUtils.applyLocale(this, PrefsHelper.getLanguage(this));
        this.splashContainer = (LinearLayout)this.findViewById(R.id.ll_splash);
        // Night mode defaults to 1 when nothing is saved, and the stored int goes to
        // ThemeDelegate.setNightMode unchanged.
        int nightMode = PrefsHelper.getPrefs(this).getInt("night_mode", 1);
        ThemeDelegate.setNightMode(nightMode);
        (new Handler()).postDelayed(new SplashStep(this, 0), 200L);
        View rootView = this.findViewById(R.id.main);
        // Insets handling for the root view goes to this listener, which is built with 20.
        InsetsListener insetsListener = new InsetsListener(20);

        ViewInsets.setInsetsListener(rootView, insetsListener);
        (new Handler()).postDelayed(new SplashStep(this, 1), 4000L);
    }

}
