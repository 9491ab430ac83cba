/*
 * Wraps an inner iterator and applies a function to each item it yields, for one of two owners
 * chosen by the constructor. The kind field then decides, in every method, where the function
 * comes from and whether removal is allowed.
 */
package app.sequences;

import app.iteration.ItemSource;
import app.iteration.ItemSourceIterator;
import app.mapping.MappedIterable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class TransformIterator implements Iterator, KMappedMarker {
    // 0: iterates a TransformSequence, 1: iterates a MappedIterable
    public final int kind;
    public final Object source;
    /**
     * For kind 0 this is an ItemSourceIterator over the sequence's source. For kind 1 it is the
     * mapped iterable's items iterator.
     */
    public final Iterator iterator;

    public TransformIterator(MappedIterable mapped) {
        this.kind = 1;
        this.source = mapped;
        this.iterator = mapped.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Both kinds answer from the inner iterator alone, because mapping yields exactly
                // one output per inner item.
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return ((Function1)((TransformSequence)this.source).transform).invoke(this.iterator.next());
            default:
                return ((MappedIterable)this.source).mapper.invoke(this.iterator.next());
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Kind 0 refuses removal. Kind 1 passes removal on to the inner items iterator.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                this.iterator.remove();
                return;
        }
    }

    public TransformIterator(TransformSequence sequence) {
        this.kind = 0;
        this.source = sequence;
        // The ItemSource cast holds because TransformSequence builds this iterator only for its
        // item-source kind. Its seed kind uses GeneratingIterator instead.
        this.iterator = new ItemSourceIterator((ItemSource)sequence.source);
    }
}
