// The shared empty, read-only list.
package app.collections;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyCollection extends AbstractList<Object> implements RandomAccess {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    private EmptyCollection() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
