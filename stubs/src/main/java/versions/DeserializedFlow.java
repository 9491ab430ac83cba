// Stand-in for Ktor's converter flow mapping (converters.asFlow().map { deserialize }): each converter's result.
package versions;

import io.ktor.utils.io.ByteReadChannel;
import java.nio.charset.Charset;
import java.util.Iterator;
import typeinfo.TypeInfoData;

public final class DeserializedFlow implements Iterable<Object> {
    public final Iterable<?> source;
    public final Charset charset;
    public final TypeInfoData typeInfo;
    public final ByteReadChannel channel;
    public final int kind;

    public DeserializedFlow(Iterable<?> source, Charset charset, TypeInfoData typeInfo, ByteReadChannel channel, int kind) {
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
                // Calls deserialize synchronously on the caller's thread, whereas Ktor's flow
                // calls the suspending deserialize inside a coroutine.
                return ((ConverterFlow.Converter) converters.next()).deserialize(charset, typeInfo, channel);
            }
        };
    }
}
