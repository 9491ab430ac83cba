package app.collections;

import app.sequences.TakeSequence;

import java.util.Iterator;

/** Iterates a TakeSequence's source after skipping its first count items. */
public final class SkippingIterator implements Iterator {
    private final Iterator iterator;
    private int left;

    public SkippingIterator(TakeSequence sequence) {
        this.iterator = sequence.source.iterator();
        this.left = sequence.count;
    }

    private void skip() {
        while (left > 0 && iterator.hasNext()) {
            iterator.next();
            left--;
        }
    }

    @Override
    public boolean hasNext() {
        skip();
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        skip();
        return iterator.next();
    }
}
