/*
 * Builds, once at class load, a static array with one reflection record, a PropertyRef for this
 * class, which describes its delegated property.
 */
package app.session;

import app.lang.PropertyRef;
import app.lang.ReflectionRegistry;
import app.reflect.PropertyInfo;

public final class ConfigDelegates {
    // metadata for the delegated properties of this file
    public static final PropertyInfo[] properties;

    static {
        PropertyRef reference = new PropertyRef(ConfigDelegates.class);
        ReflectionRegistry.factory.getClass();
        properties = new PropertyInfo[]{reference};
    }
}
