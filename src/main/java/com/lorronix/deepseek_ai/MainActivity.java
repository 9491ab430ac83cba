/*
 * Main screen that hosts bottom navigation. It styles the status bar, applies the saved language,
 * keeps a receiver registered for the language_changed action from onCreate until onDestroy,
 * selects the chat tab on a fresh start, and initializes mobile ads.
 */
package com.lorronix.deepseek_ai;

import app.telemetry.AppEventReceiver;
import app.telemetry.TypedWrapper;

import app.ads.ActivityUtils;

import app.colors.ColorResolver;

import app.prefs.PrefsHelper;

import app.locale.LocaleUtils;

import app.receivers.ReceiverRegistrar;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import compat.BaseActivity;

public class MainActivity extends BaseActivity {
    public BottomNavigationView bottomNavigation;
    /**
     * Created with the activity so that onDestroy unregisters the same instance that onCreate
     * registered.
     */
    public final AppEventReceiver languageReceiver = new AppEventReceiver(4, this, false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.main_activity);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ColorResolver.resolveColor(this, R.color.white));
        LocaleUtils.applyLocale(this, PrefsHelper.getLanguage(this));
        IntentFilter filter = new IntentFilter("language_changed");
        ReceiverRegistrar.register(this, this.languageReceiver, filter);
        this.bottomNavigation = (BottomNavigationView)this.findViewById(R.id.bottom_navigation);
        // Item selections go to TypedWrapper, which is built with 11 and this activity.
        this.bottomNavigation.setOnNavigationItemSelectedListener(new TypedWrapper(11, this));
        // A null bundle means a fresh start. After recreation the restored selection is kept
        // rather than reset to chat.
        if (savedInstanceState == null) {
            this.bottomNavigation.setSelectedItemId(R.id.chat);
        }

        ActivityUtils.initializeMobileAds(this);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        this.unregisterReceiver(this.languageReceiver);
    }
}
