// Stand-in for kotlinx.coroutines' CancellableContinuation: resumes its delegate once; n cancels it.
package f5;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class g_2<T> implements Continuation<T> {
    private final Continuation<? super T> delegate;
    private boolean done;

    public g_2(Continuation<? super T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("Already resumed");
            }
            done = true;
        }
        delegate.resumeWith(result);
    }

    /** Cancels the continuation: its delegate resumes with a CancellationException. */
    public boolean n(Throwable cause) {
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
        }
        CancellationException cancelled = new CancellationException("Continuation cancelled");
        cancelled.initCause(cause);
        delegate.resumeWith(ResultKt.createFailure(cancelled));
        return true;
    }
}
