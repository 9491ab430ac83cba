// Stand-in for kotlinx.coroutines' SafeCollector: passes emissions on within the collecting context.
package flowimpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public final class CheckedCollector implements FlowCollector<Object> {
    public final FlowCollector<Object> collector;
    public CoroutineContext collectContext;

    public CheckedCollector(FlowCollector<Object> collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        // Unlike SafeCollector, emitting from another context does not throw.
        return collector.emit(value, continuation);
    }

    // Lets go of the collecting context once collection is over.
    public void releaseIntercepted() {
        collectContext = null;
    }
}
