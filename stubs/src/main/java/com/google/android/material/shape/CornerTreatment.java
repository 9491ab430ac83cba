// Stand-in for Material's CornerTreatment: draws one corner of a shape into a PathBuilder.
package com.google.android.material.shape;

import graphics.PathBuilder;

public abstract class CornerTreatment {
    public abstract void apply(PathBuilder pathBuilder, float interpolation, float size);
}
