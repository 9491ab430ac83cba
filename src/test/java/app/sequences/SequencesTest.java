/*
 * Exercises lazy sequences and the read-only lists toList builds from them. A drop sequence skips
 * a count of leading items and merges a further drop into one drop over the same source. The empty
 * sequence's drop returns itself. A transform sequence either maps each source item or, given a
 * seed function, generates values until the step returns null.
 */
package app.sequences;

import static org.junit.Assert.*;

import app.iteration.ItemSource;
import java.util.*;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import org.junit.Test;

public class SequencesTest {
    private static final Sequence ONE_TO_FIVE = () -> Arrays.asList(1, 2, 3, 4, 5).iterator();

    /**
     * A zero-arity Lambda returning 1, used as the seed of a generating transform sequence.
     */
    static final class Seed extends Lambda implements Function0 {
        Seed() { super(0); }
        public Object invoke() { return 1; }
    }

    @Test
    public void dropSkipsAndFoldsChainedDrops() {
        // Dropping 1 and then 2 folds into one drop of 3 over the original source, which leaves 4
        // and 5.
        DropSequence folded = (DropSequence) new DropSequence(ONE_TO_FIVE, 1).drop(2);
        assertSame(ONE_TO_FIVE, folded.source);
        assertEquals(Arrays.asList(4, 5), SequenceUtils.toList(folded));
        assertEquals(Collections.emptyList(), SequenceUtils.toList(new DropSequence(ONE_TO_FIVE, 9)));
        DropSequence big = new DropSequence(ONE_TO_FIVE, Integer.MAX_VALUE);
        assertSame(big, ((DropSequence) big.drop(1)).source); // an overflowing sum wraps instead
        try {
            new DropSequence(ONE_TO_FIVE, -1);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("count must be non-negative, but was -1.", e.getMessage());
        }
        assertSame(EmptySequence.instance, EmptySequence.instance.drop(3));
        assertFalse(EmptySequence.instance.iterator().hasNext());
    }

    @Test
    public void transformMapsOrGeneratesAndToListIsReadOnly() {
        Sequence mapped = new TransformSequence(new ItemSource("a", "bb", "ccc"), e -> ((String) e).length());
        try {
            mapped.iterator().remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        List list = SequenceUtils.toList(mapped);
        assertEquals(Arrays.asList(1, 2, 3), list);
        try {
            list.add(4);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        // The step doubles while the value is below 8: 1, 2, 4, 8, and then 8 is not below 8, so
        // null ends the sequence.
        Sequence generated = new TransformSequence(new Seed(), v -> (Integer) v < 8 ? (Integer) v * 2 : null);
        assertEquals(Arrays.asList(1, 2, 4, 8), SequenceUtils.toList(generated));
        try {
            new TransformSequence(() -> 1, v -> null); // the seed must be a Lambda
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
