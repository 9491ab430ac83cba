// Stand-in for Kotlin's collectionSizeOrDefault: a collection's size, else the default.
package collections;

import java.util.Collection;

public final class Iterables {
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
