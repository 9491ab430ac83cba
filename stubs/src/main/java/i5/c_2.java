// Stand-in for kotlinx.coroutines' Flow.
package i5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface c_2<T> {
    Object collect(d_2<T> collector, Continuation<? super Unit> continuation);
}
