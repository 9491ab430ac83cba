package graphics;

/** The outline description a ShapeDrawableState draws. */
public interface ShapeSource {
}
