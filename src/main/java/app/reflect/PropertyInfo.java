package app.reflect;

/** Metadata of a property. */
public interface PropertyInfo {
}
