package graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Drawable that fills its bounds with its state's fill tint at the state's alpha. */
public class ShapeDrawable extends Drawable {
    public final ShapeDrawableState state;
    public boolean mutated;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeDrawable(ShapeDrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        if (state.fillTint == null) {
            return;
        }
        paint.setStyle(state.style);
        paint.setColor(state.fillTint.getColorForState(getState(), state.fillTint.getDefaultColor()));
        paint.setAlpha(state.alpha);
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
