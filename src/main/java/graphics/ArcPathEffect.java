package graphics;

import com.google.android.material.shape.CornerTreatment;

public final class ArcPathEffect extends CornerTreatment {
	@Override
	public final void apply(final PathBuilder pathBuilder, float interpolation, float size) {
		final float startAngle = 180.0f;
		pathBuilder.arcTo(size * interpolation, startAngle, 90.0f);
		// sin(90°) = 1 and sin(0°) = 0, so the line ends at (size × interpolation, 0); size 10
		// with interpolation 0.5 gives (5, 0).
		final double sin = Math.sin(Math.toRadians(90.0f));
		final float angle = 0.0f;
		pathBuilder.lineTo((float)(sin * size * interpolation), (float)(Math.sin(Math.toRadians(angle)) * size * interpolation));
	}
}
