package app.mapping;

import kotlin.jvm.functions.Function1;
import app.sequences.TransformIterator;

import java.util.Iterator;

/** An iterable whose items are its source's items passed through mapper, lazily. */
public final class MappedIterable implements Iterable {
    public final Iterable items;
    public final Function1 mapper;

    public MappedIterable(Iterable items, Function1 mapper) {
        this.items = items;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        // Each call builds a new iterator; mapper runs as items are reached, never up front.
        return new TransformIterator(this);
    }
}
