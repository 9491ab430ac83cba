// Stand-in for kotlinx.coroutines' CancellableContinuation: resumes its delegate once; cancel cancels it.
package coroutines;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class CancellableContinuation<T> implements Continuation<T> {
    private final Continuation<? super T> delegate;
    private boolean done;

    public CancellableContinuation(Continuation<? super T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            // Resuming after cancel also throws here, where kotlinx.coroutines ignores a resume
            // that comes after cancellation.
            if (done) {
                throw new IllegalStateException("Already resumed");
            }
            done = true;
        }
        delegate.resumeWith(result);
    }

    /** Cancels the continuation: its delegate resumes with a CancellationException. */
    public boolean cancel(Throwable cause) {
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
