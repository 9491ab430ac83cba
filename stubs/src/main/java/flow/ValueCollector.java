// Stand-in for kotlinx.coroutines' FlowCollector: receives each emitted value (a suspend call).
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ValueCollector {
    Object emit(Object value, Continuation<? super Unit> continuation);
}
