// Stand-in for kotlinx.coroutines' Deferred: a value or failure that completes once.
package coroutines;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DeferredValue {
    private final List<Function1<? super Throwable, Unit>> handlers = new ArrayList<>();
    private boolean completed;
    private Object value;
    private Throwable cause;

    public void complete(Object result) {
        finish(result, null);
    }

    public void completeExceptionally(Throwable error) {
        finish(null, error);
    }

    // Runs the handler with the failure (null on success): at once if already complete.
    public void invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        synchronized (this) {
            if (!completed) {
                handlers.add(handler);
                return;
            }
        }
        handler.invoke(cause);
    }

    public synchronized Object getCompleted() {
        if (!completed) {
            throw new IllegalStateException("This job has not completed yet");
        }
        if (cause != null) {
            throw new IllegalStateException(cause);
        }
        return value;
    }

    private void finish(Object result, Throwable error) {
        List<Function1<? super Throwable, Unit>> toRun;
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
            value = result;
            cause = error;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Function1<? super Throwable, Unit> handler : toRun) {
            handler.invoke(error);
        }
    }
}
