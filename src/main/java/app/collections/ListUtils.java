package app.collections;

import java.util.Collections;
import java.util.List;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A read-only view of the list: the shared empty list, a single-item copy, or an unmodifiable wrapper. */
    public static List toReadOnly(List list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                // The single element is copied out, so later changes to the source list are not
                // reflected.
                return Collections.singletonList(list.get(0));
            default:
                // Wraps without copying; changes made to the source still show through.
                return Collections.unmodifiableList(list);
        }
    }
}
