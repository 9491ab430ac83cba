package app.sequences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates a generated TransformSequence: the seed's value first, then transform(previous), until null. */
public final class GeneratingIterator implements Iterator {
    private final TransformSequence sequence;
    private Object nextItem;
    // -2: not computed yet, 0: finished, 1: nextItem is ready
    private int state = -2;

    public GeneratingIterator(TransformSequence sequence) {
        this.sequence = sequence;
    }

    private void compute() {
        if (state == -2) {
            // First call: the seed supplier gives the first item; null there means an empty
            // sequence.
            nextItem = ((Function0) sequence.source).invoke();
        } else {
            nextItem = ((Function1) sequence.transform).invoke(nextItem);
        }
        // A null item ends the sequence for good; null itself is never returned.
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        // Computes only when needed, so repeated hasNext calls run the transform once.
        if (state < 0) {
            compute();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = nextItem;
        // -1 makes the following hasNext apply the transform to this item.
        state = -1;
        return item;
    }
}
