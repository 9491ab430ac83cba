// Stand-in for Material's ShapeAppearanceModel: the corner size a shape style (then its overlay) gives.
package com.google.android.material.shape;

import android.content.Context;
import android.content.res.TypedArray;

public final class ShapeAppearanceModel {
    public final float cornerSize;

    private ShapeAppearanceModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    public static Builder builder(Context context, int styleId, int overlayId, AbsoluteCornerSize defaultSize) {
        float size = defaultSize.size;
        for (int id : new int[] {styleId, overlayId}) {
            if (id != 0) {
                // Reads only android:radius, one size for all corners, where Material reads its
                // own shape appearance attributes.
                TypedArray attributes = context.obtainStyledAttributes(id, new int[] {android.R.attr.radius});
                size = attributes.getDimension(0, size);
                attributes.recycle();
            }
        }
        return new Builder(size);
    }

    /** Builds the model. */
    public static final class Builder {
        private final float cornerSize;

        Builder(float cornerSize) {
            this.cornerSize = cornerSize;
        }

        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(cornerSize);
        }
    }
}
