// Stand-in for Ktor's converter flow mapping (kept under this renamed name): each converter's result.
package com.google.android.gms.internal.ads;

import io.ktor.utils.io.ByteReadChannel;
import java.nio.charset.Charset;
import java.util.Iterator;
import typeinfo.TypeInfoData;
import versions.ConverterFlow;

public final class kd implements Iterable<Object> {
    public final Iterable<?> source;
    public final Charset charset;
    public final TypeInfoData typeInfo;
    public final ByteReadChannel channel;
    public final int kind;

    public kd(Iterable<?> source, Charset charset, TypeInfoData typeInfo, ByteReadChannel channel, int kind) {
        this.source = source;
        this.charset = charset;
        this.typeInfo = typeInfo;
        this.channel = channel;
        this.kind = kind;
    }

    // Each converter runs only when its result is asked for.
    @Override
    public Iterator<Object> iterator() {
        Iterator<?> converters = source.iterator();
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return converters.hasNext();
            }

            @Override
            public Object next() {
                return ((ConverterFlow.Converter) converters.next()).deserialize(charset, typeInfo, channel);
            }
        };
    }
}
