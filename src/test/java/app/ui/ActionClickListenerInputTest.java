/*
 * Checks ActionClickListener, whose integer mode picks what a click does with the object it wraps:
 * switch a calendar, clear an input, refresh, or toggle password visibility. Each case clicks once
 * or twice, then reads back text, visibility, selection or activation.
 */
package app.ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import app.input.*;
import com.google.android.material.datepicker.MaterialCalendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionClickListenerInputTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clickClearsInputTogglesPasswordAndRefreshes() {
        MaterialCalendar calendar = new MaterialCalendar();
        try {
            new ActionClickListener(3, calendar).onClick(null); // switches the calendar, then always throws
            fail();
        } catch (NullPointerException expected) {
        }
        assertTrue(calendar.showingYears);

        EditText input = new EditText(context);
        input.setText("draft");
        View clearIcon = new View(context);
        // Mode 4 empties the field and hides the clear icon.
        new ActionClickListener(4, new ClearableInput(input, clearIcon)).onClick(clearIcon);
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, clearIcon.getVisibility());
        new ActionClickListener(4, new ClearableInput(null, null)).onClick(null); // no field: nothing

        int[] refreshes = {0};
        // Mode 5 calls refresh once per click.
        new ActionClickListener(5, (Refreshable) () -> refreshes[0]++).onClick(null);
        assertEquals(1, refreshes[0]);

        EditText password = new EditText(context);
        password.setText("secret");
        password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        password.setSelection(3);
        View eye = new View(context);
        ActionClickListener toggle = new ActionClickListener(6, new PasswordToggle(password, eye));
        // Mode 6 removes the password transformation and activates the eye while keeping the
        // cursor at 3. A second click restores the transformation and deactivates the eye.
        toggle.onClick(eye);
        assertNull(password.getTransformationMethod());
        assertEquals(3, password.getSelectionEnd());
        assertTrue(eye.isActivated());
        toggle.onClick(eye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(eye.isActivated());
        // With null views the toggle does nothing, and the click must not throw.
        new ActionClickListener(6, new PasswordToggle(null, null)).onClick(null);
    }
}
