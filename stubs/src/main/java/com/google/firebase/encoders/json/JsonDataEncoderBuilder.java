// Stand-in for Firebase's JsonDataEncoderBuilder: the JSON encoder's configuration, its encoders, fallback and whether nulls are skipped.
package com.google.firebase.encoders.json;

import java.util.Map;

public class JsonDataEncoderBuilder {
    public final Map<Class<?>, Object> objectEncoders;
    public final Map<Class<?>, Object> valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonDataEncoderBuilder(Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
            Object fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
