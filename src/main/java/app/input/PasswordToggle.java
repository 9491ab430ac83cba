package app.input;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/** A password field with an eye icon that is activated while the password shows as plain text. */
public final class PasswordToggle {
    public final EditText passwordField;
    public final View toggleIcon;

    public PasswordToggle(EditText passwordField, View toggleIcon) {
        this.passwordField = passwordField;
        this.toggleIcon = toggleIcon;
    }

    public void updateToggleIcon() {
        // Any transformation other than password masking, including null, counts as visible and
        // activates the icon.
        boolean masked = passwordField.getTransformationMethod() instanceof PasswordTransformationMethod;
        toggleIcon.setActivated(!masked);
    }
}
