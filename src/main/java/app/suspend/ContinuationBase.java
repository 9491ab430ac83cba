package app.suspend;

import app.coroutines.Resumable;

/** A suspend function's saved state; invokeSuspend resumes it with a result. completion gets its outcome. */
public abstract class ContinuationBase implements Resumable {
    public final Resumable completion;

    public ContinuationBase(Resumable completion) {
        this.completion = completion;
    }

    /**
     * result may carry a failure as its Throwable, as ResultChecks treats it.
     */
    public abstract Object invokeSuspend(Object result);
}
