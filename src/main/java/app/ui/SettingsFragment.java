/*
 * Builds the settings page: language, theme switch, feedback, email, privacy and about rows, an
 * app version line and a native ad. Row taps go to SettingsClickListener with kinds 0 to 4, the
 * theme switch to NightModeListener, and the language dialog created by that listener is kept in
 * languageDialog. A receiver for the "remove_ads_timer" broadcast is registered when the view is
 * created and unregistered when it is destroyed, so the two must stay paired. restartActivity and
 * updateLanguageLabel are called back from LanguageClickListener after a language change.
 */
package app.ui;

import app.telemetry.AppEventReceiver;

import app.ads.ActivityUtils;

import app.receivers.ReceiverRegistrar;

import app.prefs.PrefsHelper;

import app.theme.NightModeListener;

import compat.BaseActivity;
import app.fragment.BaseFragment;

import com.lorronix.deepseek_ai.R;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public class SettingsFragment extends BaseFragment {
    /**
     * Created with the fragment and reused for each register and unregister pair across view
     * recreations.
     */
    public final AppEventReceiver timerReceiver = new AppEventReceiver(5, this, false);
    public Dialog languageDialog;
    public LinearLayout adsSection;
    public RelativeLayout feedbackRow;
    public RelativeLayout emailRow;
    public RelativeLayout privacyRow;
    public RelativeLayout aboutRow;
    public LinearLayout languageRow;
    public TextView languageLabel;
    public RelativeLayout containerLayout;

    /**
     * Finishes the current activity and starts it again with its own launch intent, so its screens
     * are rebuilt under the new settings; with no activity attached it does nothing.
     */
    public final void restartActivity() {
        BaseActivity activity = getActivity();
        if (activity != null) {
            Intent intent = getActivity().getIntent();
            getActivity().finish();
            startActivity(intent);
        }
    }

    public final void updateLanguageLabel() {
        String language = PrefsHelper.getLanguage(getActivity());
        // Only "ar", "hi" and "en" change the label; any other stored code leaves the previous
        // text in place.
        switch (language) {
            case "ar":
                this.languageLabel.setText(R.string.lbl_arabic);
                break;
            case "hi":
                this.languageLabel.setText(R.string.lbl_hindi);
                break;
            case "en":
                this.languageLabel.setText(R.string.lbl_english);
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        this.adsSection = (LinearLayout) view.findViewById(R.id.ll_hide_ads);
        this.feedbackRow = (RelativeLayout) view.findViewById(R.id.rl_give_feedback);
        this.emailRow = (RelativeLayout) view.findViewById(R.id.rl_send_email);
        this.privacyRow = (RelativeLayout) view.findViewById(R.id.rl_privacy_policy);
        this.aboutRow = (RelativeLayout) view.findViewById(R.id.rl_about_app);

        this.languageRow = (LinearLayout) view.findViewById(R.id.ll_language);
        this.languageLabel = (TextView) view.findViewById(R.id.tv_language);
        this.languageRow.setOnClickListener(new SettingsClickListener(this, 0));

        SwitchCompat toggleSwitch = (SwitchCompat) view.findViewById(R.id.theme_switch);

        SharedPreferences prefs = PrefsHelper.getPrefs(getActivity());
        // The switch is on only when the stored value is 2; a missing key defaults to 1 and leaves
        // it off.
        boolean isNightEnabled = prefs.getInt("night_mode", 1) == 2;
        toggleSwitch.setChecked(isNightEnabled);
        toggleSwitch.setOnCheckedChangeListener(new NightModeListener(1, this));

        this.feedbackRow.setOnClickListener(new SettingsClickListener(this, 1));
        this.emailRow.setOnClickListener(new SettingsClickListener(this, 3));

        this.privacyRow.setOnClickListener(new SettingsClickListener(this, 2));
        this.aboutRow.setOnClickListener(new SettingsClickListener(this, 4));

        TextView versionText = (TextView) view.findViewById(R.id.app_version);
        StringBuilder builder = new StringBuilder();
        builder.append(getString(R.string.about_version));
        builder.append(": ");
        Context context = getActivity();
        // Remains empty when the package lookup fails, leaving only the label and colon on screen.
        String versionName = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        builder.append(versionName);
        versionText.setText(builder.toString());
        ((TextView) view.findViewById(R.id.app_info)).setText(getString(R.string.about_app_desc));
        updateLanguageLabel();

        // The remove-ads section is hidden once ads have been removed, and shown otherwise.
        if (PrefsHelper.isAdsRemoved(getActivity())) {
            this.adsSection.setVisibility(View.GONE);
        } else {
            this.adsSection.setVisibility(View.VISIBLE);
        }
        // Registration is skipped without a context, the same guard onDestroyView uses before
        // unregistering.
        if (getContext() != null) {
            IntentFilter intentFilter = new IntentFilter("remove_ads_timer");
            int sdkVersion = Build.VERSION.SDK_INT;
            AppEventReceiver timerReceiverInstance = this.timerReceiver;
            if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                ReceiverRegistrar.register(getContext(), timerReceiverInstance, intentFilter);
            } else {
                ReceiverRegistrar.register(getContext(), timerReceiverInstance, intentFilter);
            }
        }

        this.containerLayout = (RelativeLayout) view.findViewById(R.id.rl_root);
        ActivityUtils.initializeMobileAds(getActivity());
        // Loads a native ad into the page root right after mobile ads are initialized.
        ActivityUtils.loadNativeAd(getActivity(), this.containerLayout);

        return view;
    }

    @Override
    public final void onDestroyView() {
        this.called = true;
        // Unregisters the receiver registered in onCreateView, under the same getContext() guard.
        if (getContext() != null) {
            getContext().unregisterReceiver(this.timerReceiver);
        }
    }

}
