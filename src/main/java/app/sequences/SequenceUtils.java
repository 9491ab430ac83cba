/*
 * Copies a sequence's items, in iteration order, into a new list and returns it through
 * ListUtils.toReadOnly.
 */
package app.sequences;

import app.collections.ListUtils;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends SequenceBase {
    public static List toList(Sequence sequence) {
        ArrayList items = new ArrayList();
        // The sequence is walked once to its end, so an endless sequence never returns.
        Iterator iterator = sequence.iterator();

        while (iterator.hasNext()) {
            items.add(iterator.next());
        }

        return ListUtils.toReadOnly(items);
    }
}
