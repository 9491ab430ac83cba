// Stand-in for Ktor's converters.asFlow(): yields each registered converter in order.
package versions;

import io.ktor.utils.io.ByteReadChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import typeinfo.TypeInfoData;

public final class ConverterFlow implements Iterable<Object> {
    // Stand-in for Ktor's ContentConverter: reads a body, or returns null when it cannot.
    public interface Converter {
        Object deserialize(Charset charset, TypeInfoData typeInfo, ByteReadChannel content);
    }

    private final ArrayList<?> converters;

    public ConverterFlow(ArrayList<?> converters) {
        this.converters = converters;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return (Iterator<Object>) converters.iterator();
    }
}
