// Stand-in for Material's corner treatment: draws one corner of a shape into a PathBuilder.
package a;

import graphics.PathBuilder;

public abstract class PathEffectBase {
    public abstract void apply(PathBuilder pathBuilder, float interpolation, float size);
}
