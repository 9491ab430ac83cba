package app.iteration;

/** A fixed run of items, read in order by ItemSourceIterator. */
public final class ItemSource {
    public final Object[] items;

    public ItemSource(Object... items) {
        // The varargs array is kept as passed, not copied.
        this.items = items;
    }
}
