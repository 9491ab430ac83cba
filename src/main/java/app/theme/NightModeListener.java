// Night mode switch; kind 1 stores night_mode (2 on, 1 off) and applies it.
package app.theme;

import android.widget.CompoundButton;

import app.base.ThemeDelegate;
import app.prefs.PrefsHelper;
import app.ui.SettingsFragment;

public final class NightModeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public NightModeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SettingsFragment fragment = (SettingsFragment) target;
        int mode = isChecked ? 2 : 1;
        PrefsHelper.getPrefs(fragment.getActivity()).edit().putInt("night_mode", mode).apply();
        ThemeDelegate.setNightMode(mode);
    }
}
