package app.suspend;

import app.coroutines.Resumable;

/** A suspend lambda taking arity arguments; create binds an argument into a fresh block. */
public abstract class SuspendBlock extends ContinuationBase {
    /**
     * Declared argument count; final, so fixed for the block's life.
     */
    public final int arity;

    public SuspendBlock(int arity, Resumable completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Resumable create(Object value, Resumable completion);
}
