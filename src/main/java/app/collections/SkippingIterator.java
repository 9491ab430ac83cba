/*
 * Wraps the source's iterator and skips lazily: nothing is consumed until the first hasNext or
 * next. Example: with a count of 2 over a, b, c, the first next discards a and b and returns c. A
 * source shorter than the count yields nothing.
 */
package app.collections;

import app.sequences.DropSequence;

import java.util.Iterator;

/** Iterates a DropSequence's source after skipping its first count items. */
public final class SkippingIterator implements Iterator {
    private final Iterator iterator;
    private int left;

    public SkippingIterator(DropSequence sequence) {
        this.iterator = sequence.source.iterator();
        this.left = sequence.count;
    }

    /**
     * Once left reaches 0 the loop exits at once, so later calls cost nothing more.
     */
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
