/*
 * Passes size × interpolation and the angles 180 and 90 to arcTo, then draws a line to (size ×
 * interpolation, 0), because sin 90° is 1 and sin 0° is 0; size 10 at 0.5 gives 5.
 */
package graphics;

import com.google.android.material.shape.CornerTreatment;

public final class ArcPathEffect extends CornerTreatment {
	@Override
	public final void apply(final PathBuilder pathBuilder, float interpolation, float size) {
		pathBuilder.arcTo(size * interpolation, 180.0f, 90.0f);
		pathBuilder.lineTo((float)(Math.sin(Math.toRadians(90.0f)) * size * interpolation), (float)(Math.sin(Math.toRadians(0.0f)) * size * interpolation));
	}
}
