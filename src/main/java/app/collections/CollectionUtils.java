// Collection helpers.
package app.collections;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new modifiable list holding the given elements. */
    public static <T> ArrayList<T> copy(Collection<? extends T> elements) {
        return new ArrayList<>(elements);
    }
}
