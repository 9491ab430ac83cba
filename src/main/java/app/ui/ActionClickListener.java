/*
 * Routes a click to one of several small actions, chosen by the kind code given at construction,
 * with target holding the object that action works on. Each branch casts target to the type it
 * expects, so a kind paired with a target of another type fails with ClassCastException on click.
 * The actions include launching ChatAiActivity from the splash page, emptying the history search,
 * dismissing a dialog, clearing an input, refreshing, and, as the default case, toggling password
 * visibility.
 */
package app.ui;

import app.ads.ActivityUtils;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorronix.deepseek_ai.ChatAiActivity;
import com.lorronix.deepseek_ai.R;
import com.google.android.material.datepicker.MaterialCalendar;

import app.input.ClearableInput;
import app.input.PasswordToggle;
import app.input.Refreshable;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value outside 0 to 5 runs the password-toggle
     * branch.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SplashFragment splashFragment = (SplashFragment) this.target;
                // The four extras carry labels read from the fragment's string resources at click
                // time, so they follow whatever locale is active then.
                Intent intent = new Intent(splashFragment.getActivity(), ChatAiActivity.class);
                intent.putExtra("title", splashFragment.getString(R.string.lbl_output));
                intent.putExtra("sub1", splashFragment.getString(R.string.lbl_get_output));
                intent.putExtra("sub2", splashFragment.getString(R.string.lbl_output_1));
                intent.putExtra("sub3", splashFragment.getString(R.string.lbl_get_smart_solution_detail));
                ActivityUtils.showAdThenStart(splashFragment.getActivity(), intent);
                return;

            case 1:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                historyFragment.searchInput.setText("");
                // Hides the search button once the query is emptied.
                historyFragment.searchButton.setVisibility(View.GONE);
                return;
            case 2:
                ((Dialog) this.target).dismiss();
                return;
            case 3:
                ((MaterialCalendar) this.target).toggleVisibleSelector();
                throw null;
            case 4:
                ClearableInput clearableInput = (ClearableInput) this.target;
                EditText editText = clearableInput.editText;
                // With no edit text bound, nothing is cleared and the clear icon is not refreshed
                // either.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearableInput.updateClearIcon();
                    return;
                }
                return;
            case 5:
                ((Refreshable) this.target).refresh();
                return;
            default:
                PasswordToggle passwordToggle = (PasswordToggle) this.target;
                TextView passwordField = passwordToggle.passwordField;
                if (passwordField != null) {
                    // Read before the transformation changes so the caret can be put back
                    // afterwards; getSelectionEnd gives -1 when there is no selection, and the
                    // check below skips restoring in that case.
                    int cursorPosition = passwordField.getSelectionEnd();
                    TextView field = passwordToggle.passwordField;
                    // Masked text is shown plain, and anything else, including no transformation
                    // at all, becomes masked.
                    if (field != null && (field.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.passwordField.setTransformationMethod(null);
                    } else {
                        passwordToggle.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (cursorPosition >= 0) {
                        passwordToggle.passwordField.setSelection(cursorPosition);
                    }
                    // Runs after the switch so the icon matches the new masked or plain state.
                    passwordToggle.updateToggleIcon();
                    return;
                }
                return;
        }
    }
}
