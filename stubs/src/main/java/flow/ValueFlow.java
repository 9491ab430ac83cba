// Stand-in for kotlinx.coroutines' Flow: emits its values to a collector (a suspend call).
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ValueFlow {
    Object collect(ValueCollector collector, Continuation<? super Unit> continuation);
}
