/*
 * Saves the chosen interface language when an option in the language dialog is tapped: kind 0
 * stores "en", kind 1 stores "hi" and any other kind stores "ar" under the "language" preference
 * key. Each branch then refreshes the settings label, dismisses the dialog, restarts the host
 * activity and broadcasts a "language_changed" intent, in that order.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.prefs.PrefsHelper;

public final class LanguageClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment owner;

    public LanguageClickListener(SettingsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                SettingsFragment fragment = this.owner;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so updateLanguageLabel, called next, already reads the new code.
                PrefsHelper.getPrefs(fragment.getActivity()).edit().putString("language", "en").apply();
                fragment.updateLanguageLabel();
                fragment.languageDialog.dismiss();
                fragment.restartActivity();
                Intent intent = new Intent("language_changed");
                fragment.getActivity().sendBroadcast(intent);
                return;
            }
            case 1: {
                SettingsFragment fragment = this.owner;
                PrefsHelper.getPrefs(fragment.getActivity()).edit().putString("language", "hi").apply();
                fragment.updateLanguageLabel();
                fragment.languageDialog.dismiss();
                fragment.restartActivity();
                Intent intent = new Intent("language_changed");
                fragment.getActivity().sendBroadcast(intent);
                return;
            }
            default: {
                SettingsFragment fragment = this.owner;
                PrefsHelper.getPrefs(fragment.getActivity()).edit().putString("language", "ar").apply();
                fragment.updateLanguageLabel();
                fragment.languageDialog.dismiss();
                fragment.restartActivity();
                Intent intent = new Intent("language_changed");
                fragment.getActivity().sendBroadcast(intent);
                return;
            }
        }
    }
}
