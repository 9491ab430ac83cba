// Stand-in for Kotlin's List.firstOrNull.
package collections;

import java.util.List;

public final class Lists {
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
