// Stand-in for Material's ShapeAppearanceModel: the corner size a shape style (then its overlay) gives.
package shape;

import android.content.Context;
import android.content.res.TypedArray;

public final class ShapeModel {
    public final float cornerSize;

    private ShapeModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    public static Builder builder(Context context, int styleId, int overlayId, CornerSize defaultSize) {
        float size = defaultSize.size;
        for (int id : new int[] {styleId, overlayId}) {
            if (id != 0) {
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

        public ShapeModel build() {
            return new ShapeModel(cornerSize);
        }
    }
}
