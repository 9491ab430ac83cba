package app.lang;

import app.reflect.PropertyInfo;

/** Reference to a delegated property declared in owner. */
public final class PropertyRef implements PropertyInfo {
    public final Class owner;

    public PropertyRef(Class owner) {
        // Only the owning class is kept; no property name is stored.
        this.owner = owner;
    }
}
