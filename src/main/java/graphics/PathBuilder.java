package graphics;

import android.graphics.Path;
import android.graphics.RectF;

/** Builds a shape's outline as an android.graphics.Path. */
public final class PathBuilder {
    public final Path path = new Path();

    /** Adds an arc of the circle with this radius whose box starts at the origin. */
    public void arcTo(float radius, float startAngle, float sweepAngle) {
        path.arcTo(new RectF(0.0f, 0.0f, 2.0f * radius, 2.0f * radius), startAngle, sweepAngle, false);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
