/*
 * Lazily skips a fixed number of leading items from a source sequence. Further drops fold into one
 * wrapper over the same source while the summed count stays non-negative.
 */
package app.sequences;

import app.collections.SkippingIterator;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class DropSequence implements Sequence, DroppableSequence {
    public final int count;
    public final Sequence source;

    public DropSequence(Sequence source, int count) {
        this.source = source;
        this.count = count;
        // The fields are set before this check, but a negative count still throws, so no
        // constructed instance keeps one.
        if (count < 0) {
            StringBuilder message = new StringBuilder("count must be non-negative, but was ");
            message.append(count);
            message.append('.');
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public Sequence drop(int amount) {
        // Example: count 2 then drop(3) gives total 5 and DropSequence(source, 5). A negative sum,
        // such as one from int overflow, wraps this instance with amount instead.
        int total = this.count + amount;
        Sequence result;
        if (total < 0) {
            result = new DropSequence(this, amount);
        } else {
            result = new DropSequence(this.source, total);
        }

        return result;
    }

    @Override
    public Iterator iterator() {
        // SkippingIterator does the actual skipping and receives this whole sequence.
        return new SkippingIterator(this);
    }
}
