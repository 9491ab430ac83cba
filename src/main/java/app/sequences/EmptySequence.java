/*
 * Shared sequence with no items: any drop returns this same instance, and iteration hands out
 * Kotlin's empty iterator.
 */
package app.sequences;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class EmptySequence implements Sequence, DroppableSequence {
    public static final EmptySequence instance = new EmptySequence();

    @Override
    public Sequence drop(int amount) {
        return instance;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
