/*
 * Returns the source's items in array order, advancing index by one per next. Example: items a, b
 * give a, then b, then hasNext is false and a further next throws NoSuchElementException.
 */
package app.iteration;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the items of an ItemSource in order. */
public final class ItemSourceIterator implements Iterator {
    private final ItemSource source;
    private int index;

    public ItemSourceIterator(ItemSource source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return index < source.items.length;
    }

    @Override
    public Object next() {
        if (index >= source.items.length) {
            throw new NoSuchElementException();
        }
        return source.items[index++];
    }
}
