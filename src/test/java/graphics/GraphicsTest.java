/*
 * Unit tests for three classes from the imported package: an arc path effect, a shape drawable's
 * constant state, and a supplier that reads a numbered flag. The flag test writes static flag
 * values directly and restores them in a finally block, so the originals survive a failed assert.
 */
package graphics;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.graphics.*;
import com.google.android.gms.internal.measurement.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphicsTest {
    @Test
    public void arcPathEffectDrawsQuarterArcOfScaledRadius() {
        PathBuilder builder = new PathBuilder();
        new ArcPathEffect().apply(builder, 0.5f, 20f); // radius 10
        RectF bounds = new RectF();
        // Exact bounds (the true argument) of a quarter arc of radius 10 from the origin make a 10
        // by 10 box.
        builder.path.computeBounds(bounds, true);
        assertEquals(new RectF(0f, 0f, 10f, 10f), bounds);
        // A quarter of a circle of radius 10 is 2π·10/4 = 5π, about 15.71, and the measured length
        // must be within 0.1 of it.
        assertEquals(Math.PI * 5, new PathMeasure(builder.path, false).getLength(), 0.1);
    }

    @Test
    public void shapeDrawableStateCopiesAndBuildsDrawables() {
        // The state is built with no source; the copy constructor must carry alpha over but give
        // the copy its own Rect.
        ShapeDrawableState state = new ShapeDrawableState((ShapeSource) null);
        state.fillTint = ColorStateList.valueOf(0xff00ff00);
        state.alpha = 80;
        state.bounds = new Rect(1, 2, 3, 4);
        ShapeDrawableState copy = new ShapeDrawableState(state);
        assertEquals(80, copy.alpha);
        copy.bounds.left = 9;
        assertEquals(new Rect(1, 2, 3, 4), state.bounds); // bounds are copied, not shared
        // newDrawable() must return a ShapeDrawable whose constant state is this state itself,
        // already marked mutated, with no changing configurations reported.
        ShapeDrawable drawable = (ShapeDrawable) state.newDrawable();
        assertSame(state, drawable.getConstantState()); // built on this very state
        assertTrue(drawable.mutated);
        assertEquals(0, state.getChangingConfigurations());
    }

    @Test
    public void flagValueSupplierReadsItsFlag() {
        // Saves the three static flag values so that finally can put them back whatever the
        // asserts do.
        Object oldBool = g3_2.a.value, oldInt = ConfigFlags.e0.value, oldLong = ConfigFlags.b.value;
        try {
            g3_2.a.value = true;
            // The flag is set true just before, so supplier 2 must report Boolean.TRUE.
            assertEquals(Boolean.TRUE, new FlagValueSupplier(2).getValue());
            // 4294967297 is 2^32 + 1, so keeping its low 32 bits leaves 1 for supplier 6.
            ConfigFlags.e0.value = 4294967297L; // keeps the low 32 bits
            assertEquals(1, new FlagValueSupplier(6).getValue());
            ConfigFlags.b.value = null; // a missing Long flag fails
            try {
                // fail() is reached only if getValue() returns instead of throwing
                // NullPointerException.
                new FlagValueSupplier(17).getValue();
                fail();
            } catch (NullPointerException expected) {
            }
            // For supplier 2, resolveString must give null rather than the fallback argument.
            assertNull(new FlagValueSupplier(2).resolveString("name", "fallback"));
        } finally {
            // Restored in the finally block, so these static values stay the same for other tests
            // even when an assert fails.
            g3_2.a.value = oldBool;
            ConfigFlags.e0.value = oldInt;
            ConfigFlags.b.value = oldLong;
        }
    }
}
