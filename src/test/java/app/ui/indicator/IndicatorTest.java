/*
 * Covers how BaseIndicatorSpec reads thickness, corner radius, colours and gap size from
 * attributes. It also covers how ProgressDrawableHelper and ProgressVisibilityTask, each picked by
 * an integer mode, restore a progress bar's state, tint a drawable and settle the bar's
 * visibility. Attribute sets are built with Robolectric rather than inflated from a layout.
 */
package app.ui.indicator;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import app.widget.TintableView;
import com.lorronix.deepseek_ai.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndicatorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * An empty anonymous subclass is enough to run the spec's constructor on the given attributes.
     */
    private BaseIndicatorSpec spec(AttributeSet attrs) {
        return new BaseIndicatorSpec(context, attrs, 0, 0) {};
    }

    @Test
    public void baseIndicatorSpecReadsItsAttributes() {
        BaseIndicatorSpec given = spec(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.trackThickness, "11px").addAttribute(R.attr.trackCornerRadius, "8px")
                .addAttribute(R.attr.indicatorColor, "#ff0000").addAttribute(R.attr.trackColor, "#00ff00").build());
        // Pixel values are read as given, so thickness is 11 and the 8px radius is cut to 11 / 2 =
        // 5 by integer halving.
        assertEquals(11, given.thickness);
        assertEquals(5, given.trackCornerRadius); // capped at half the thickness
        assertArrayEquals(new int[] {0xffff0000}, given.indicatorColors);
        // When a track colour is given, it becomes the disabled indicator colour.
        assertEquals(0xff00ff00, given.disabledIndicatorColor);

        BaseIndicatorSpec defaults = spec(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.indicatorColor, "#0000ff").addAttribute(R.attr.indicatorTrackGapSize, "-2px").build());
        assertEquals(0x0000ff, defaults.disabledIndicatorColor & 0xffffff); // first colour, theme's disabled alpha
        try {
            // The constructor accepts the negative gap; only validate rejects it.
            defaults.validate();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("indicatorTrackGapSize must be >= 0.", e.getMessage());
        }
        assertArrayEquals(new int[] {-1}, spec(null).indicatorColors); // no theme colour
    }

    @Test
    public void progressHelperAndVisibilityTaskDriveTheBar() {
        IndicatorView bar = new IndicatorView(context);
        bar.setIndeterminate(true);
        // Mode 0 leaves indeterminate mode and restores the stored progress of 40.
        bar.storedProgress = 40;
        new ProgressDrawableHelper(bar, 0).applyState(null);
        assertFalse(bar.isIndeterminate());
        assertEquals(40, bar.getProgress());
        bar.storedVisibility = View.GONE;
        bar.modeChangeRequested = true; // a requested mode change keeps the visibility
        // Mode 1 applies storedVisibility only when no mode change is requested, so GONE takes
        // effect only on the second call.
        new ProgressDrawableHelper(bar, 1).applyState(null);
        bar.modeChangeRequested = false;
        assertEquals(View.VISIBLE, bar.getVisibility());
        new ProgressDrawableHelper(bar, 1).applyState(null);
        assertEquals(View.GONE, bar.getVisibility());

        Object[] tint = {null};
        ColorDrawable drawable = new ColorDrawable() {
            @Override public void setTintList(ColorStateList list) { tint[0] = list; }
            @Override public void setTint(int color) { tint[0] = color; }
        };
        TintableView view = new TintableView(context);
        view.tintList = new ColorStateList(new int[][] {{android.R.attr.state_pressed}, {}}, new int[] {0xff111111, 0xff222222});
        // Mode 2 passes the view's whole tint list to the drawable. applyTintState instead
        // resolves one colour for the view's state set, here the pressed colour.
        new ProgressDrawableHelper(view, 2).applyState(drawable);
        assertSame(view.tintList, tint[0]);
        view.stateSet = new int[] {android.R.attr.state_pressed};
        new ProgressDrawableHelper(view, 2).applyTintState(drawable);
        assertEquals(0xff111111, tint[0]);

        bar = new IndicatorView(context);
        bar.setVisibility(View.INVISIBLE);
        // Task mode 0 shows the bar. Mode 1 hides the progress drawable, and the bar becomes
        // invisible only once the indeterminate drawable is hidden as well.
        new ProgressVisibilityTask(bar, 0).run();
        assertEquals(View.VISIBLE, bar.getVisibility());
        new ProgressVisibilityTask(bar, 1).run(); // the other drawable still shows
        assertFalse(bar.getProgressDrawable().isVisible());
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.getIndeterminateDrawable().setVisible(false, false);
        new ProgressVisibilityTask(bar, 1).run();
        assertEquals(View.INVISIBLE, bar.getVisibility());
    }
}
