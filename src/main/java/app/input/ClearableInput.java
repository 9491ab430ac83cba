package app.input;

import android.view.View;
import android.widget.EditText;

/** A text field with a clear icon that shows only while the field holds text. */
public final class ClearableInput {
    public final EditText editText;
    public final View clearIcon;

    public ClearableInput(EditText editText, View clearIcon) {
        this.editText = editText;
        this.clearIcon = clearIcon;
    }

    public void updateClearIcon() {
        // A null field or null text counts as empty; GONE hides the icon and frees its space.
        boolean hasText = editText != null && editText.getText() != null && editText.getText().length() > 0;
        clearIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
