/*
 * Handles taps on the settings rows, picking the action from the kind code: 0 opens the language
 * dialog, 1 a confirmation dialog, 2 the privacy policy screen, 3 an email chooser, and any other
 * value an about dialog. The dialogs share one setup: a transparent window background and a native
 * ad loaded into their rl_root layout after mobile ads are initialized. Each branch reaches the
 * activity through the owning SettingsFragment, which also holds the cached language dialog that
 * LanguageClickListener later dismisses.
 */
package app.ui;

import app.ads.ActivityUtils;

import app.anim.AnimatorHelper;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorronix.deepseek_ai.PrivacyPolicyActivity;
import com.lorronix.deepseek_ai.R;

import app.chat.ChatItemClickListener;

import compat.BaseActivity;
import app.fragment.BaseFragment;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment owner;

    public SettingsClickListener(SettingsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                SettingsFragment fragment = this.owner;
                // The language dialog is built once and kept on the fragment; later taps only show
                // it again, so its option listeners and ad are set up on the first tap alone.
                if (fragment.languageDialog == null) {
                    BaseActivity activity = fragment.getActivity();
                    fragment.languageDialog = new Dialog(activity);
                    fragment.languageDialog.setContentView(R.layout.dialog_language);
                    // Clears the default window background so only the dialog layout's own drawing
                    // shows.
                    fragment.languageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    RelativeLayout layout = (RelativeLayout) fragment.languageDialog.findViewById(R.id.rl_root);
                    ActivityUtils.initializeMobileAds(fragment.getActivity());
                    ActivityUtils.loadNativeAd(fragment.getActivity(), layout);

                    TextView englishOption = (TextView) fragment.languageDialog.findViewById(R.id.tv_english);
                    TextView hindiOption = (TextView) fragment.languageDialog.findViewById(R.id.tv_hindi);
                    TextView arabicOption = (TextView) fragment.languageDialog.findViewById(R.id.tv_arabic);

                    englishOption.setOnClickListener(new LanguageClickListener(fragment, 0));
                    hindiOption.setOnClickListener(new LanguageClickListener(fragment, 1));
                    arabicOption.setOnClickListener(new LanguageClickListener(fragment, 2));
                }
                fragment.languageDialog.show();

                return;
            }
            case 1: {
                BaseFragment fragment = this.owner;
                BaseActivity activity = fragment.getActivity();
                // Unlike the language dialog, this one is built anew on every tap.
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.dialog_confirm);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                RelativeLayout layout = (RelativeLayout) dialog.findViewById(R.id.rl_root);
                ActivityUtils.initializeMobileAds(fragment.getActivity());
                ActivityUtils.loadNativeAd(fragment.getActivity(), layout);

                LinearLayout card = (LinearLayout) dialog.findViewById(R.id.ll_card);
                TextView cancelButton = (TextView) dialog.findViewById(R.id.tv_cancel);
                TextView clearButton = (TextView) dialog.findViewById(R.id.tv_clear);

                // Cancel dismisses the dialog through ActionClickListener kind 2; the clear action
                // receives both the fragment and the dialog.
                cancelButton.setOnClickListener(new ActionClickListener(2, dialog));
                clearButton.setOnClickListener(new ChatItemClickListener(fragment, 1, dialog));

                dialog.show();

                // The card animation starts after show() so it plays on the displayed window,
                // running 400 milliseconds with an accelerate-then-decelerate curve.
                AnimatorSet animatorSet = AnimatorHelper.createShowAnimator(card);
                animatorSet.setDuration(400L);
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet.start();

                return;
            }
            case 2: {
                BaseFragment fragment = this.owner;
                BaseActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
                fragment.startActivity(intent);
                return;
            }
            case 3: {
                // ACTION_SENDTO with a mailto URI limits the handlers to email apps, and the
                // chooser lets the user pick one each time.
                Uri uri = Uri.fromParts("mailto", "support@app.example", null);
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                intent.putExtra(Intent.EXTRA_TEXT, "Body");
                Intent chooser = Intent.createChooser(intent, "Send email...");
                this.owner.startActivity(chooser);
                return;
            }
            // Reached by kind 4 and by any other unlisted value.
            default: {
                BaseFragment fragment = this.owner;
                BaseActivity activity = fragment.getActivity();
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.dialog_app);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                RelativeLayout layout = (RelativeLayout) dialog.findViewById(R.id.rl_root);
                ActivityUtils.initializeMobileAds(fragment.getActivity());
                ActivityUtils.loadNativeAd(fragment.getActivity(), layout);

                ((TextView) dialog.findViewById(R.id.tv_app_name)).setText(fragment.getString(R.string.app_name));
                TextView versionView = (TextView) dialog.findViewById(R.id.tv_version);
                StringBuilder builder = new StringBuilder();
                builder.append(fragment.getString(R.string.about_version));
                builder.append(": ");
                Context context = fragment.getActivity();
                // Stays empty if the package lookup fails, so the line then reads just the version
                // label and a colon.
                String version = "";
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    version = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                builder.append(version);
                versionView.setText(builder.toString());
                ((TextView) dialog.findViewById(R.id.tv_info)).setText(fragment.getString(R.string.about_app_desc));
                dialog.show();
                return;
            }
        }
    }
}
