// Stand-in for kotlinx.coroutines' Flow.firstOrNull(predicate): stops at the first match.
package flows;

import kotlin.jvm.functions.Function1;

public final class FlowOperators {
    private FlowOperators() {
    }

    // Elements are produced lazily, so nothing after the first match is computed.
    public static Object firstOrNull(Iterable<?> flow, Function1<Object, Boolean> predicate) {
        for (Object element : flow) {
            if (predicate.invoke(element)) {
                return element;
            }
        }
        return null;
    }
}
