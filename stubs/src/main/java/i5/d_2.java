// Stand-in for kotlinx.coroutines' FlowCollector.
package i5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface d_2<T> {
    Object emit(T value, Continuation<? super Unit> continuation);
}
