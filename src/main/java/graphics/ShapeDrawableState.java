/*
 * Holds the shape and drawing settings for ShapeDrawable as a Drawable.ConstantState, so drawables
 * made from it start from the same values. The copy constructor builds a separate state whose
 * bounds Rect can change without affecting the source. newDrawable wraps this state in a new
 * ShapeDrawable and sets its mutated field to true.
 */
package graphics;

import com.google.android.material.elevation.ElevationOverlayProvider;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeDrawableState extends Drawable.ConstantState {
	public ShapeSource shape;
	public ElevationOverlayProvider elevationOverlayProvider;
	public float radius;
	public ColorStateList fillTint = null;
	public ColorStateList strokeTint = null;
	public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
	public ColorStateList backgroundTint = null;
	/**
	 * Full opacity on the 0 to 255 scale that Drawable uses for alpha.
	 */
	public int alpha = 255;
	public float scaleX = 1.0f;
	public int level = 0;
	public float scaleY = 1.0f;
	public float translationX = 0.0f;
	public float translationY = 0.0f;
	public int padding = 0;
	public Paint.Style style;
	/**
	 * Null until set; the copy constructor copies it into a new Rect only when the source value is
	 * non-null.
	 */
	public Rect bounds;

	public ShapeDrawableState(final ShapeSource shape) {
		// Defaults: no bounds, FILL_AND_STROKE style, no elevation overlay provider.
		this.bounds = null;
		this.style = Paint.Style.FILL_AND_STROKE;
		this.shape = shape;
		this.elevationOverlayProvider = null;
	}

	public ShapeDrawableState(final ShapeDrawableState shapeDrawableState) {
		// Of these defaults only null bounds can survive, when the source has none; style is
		// overwritten from the source below.
		this.bounds = null;
		this.style = Paint.Style.FILL_AND_STROKE;
		// Shape, elevation overlay provider and ColorStateLists are shared by reference; only bounds
		// get a new object.
		this.shape = shapeDrawableState.shape;
		this.elevationOverlayProvider = shapeDrawableState.elevationOverlayProvider;
		this.radius = shapeDrawableState.radius;
		this.fillTint = shapeDrawableState.fillTint;
		this.strokeTint = shapeDrawableState.strokeTint;
		this.tintMode = shapeDrawableState.tintMode;
		this.backgroundTint = shapeDrawableState.backgroundTint;
		this.alpha = shapeDrawableState.alpha;
		this.scaleX = shapeDrawableState.scaleX;
		this.level = shapeDrawableState.level;
		this.scaleY = shapeDrawableState.scaleY;
		this.translationX = shapeDrawableState.translationX;
		this.translationY = shapeDrawableState.translationY;
		this.padding = shapeDrawableState.padding;
		this.style = shapeDrawableState.style;
		if (shapeDrawableState.bounds != null) {
			this.bounds = new Rect(shapeDrawableState.bounds);
		}
	}

	@Override
	public final int getChangingConfigurations() {
		// Reports no configuration changes, so this state is not treated as depending on any.
		return 0;
	}

	@Override
	public Drawable newDrawable() {
		ShapeDrawable shapeDrawable = new ShapeDrawable(this);
		shapeDrawable.mutated = true;
		return shapeDrawable;
	}
}
