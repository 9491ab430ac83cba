package app.mapping;

import app.functions.UnaryFunction;
import app.sequences.TransformIterator;

import java.util.Iterator;

/** An iterable whose items are its source's items passed through mapper, lazily. */
public final class MappedIterable implements Iterable {
    public final Iterable items;
    public final UnaryFunction mapper;

    public MappedIterable(Iterable items, UnaryFunction mapper) {
        this.items = items;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        return new TransformIterator(this);
    }
}
