package app.sequences;

import java.util.Iterator;

/** A lazily iterated series of items; each call to iterator() starts from the beginning. */
public interface Sequence {
    Iterator iterator();
}
