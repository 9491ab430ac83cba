package app.sequences;

import app.iteration.ItemSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;

import java.util.Iterator;

/**
 * One class covering two sequence shapes, chosen by the constructor used.
 */
public final class TransformSequence implements Sequence {
    // 0: generated from a seed function, 1: mapped over an item source
    public final int kind;
    public final Object source;
    public final Object transform;

    public TransformSequence(ItemSource source, Function1 transform) {
        this.kind = 1;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        // Kind 0 generates items from a seed; every other kind maps an item source.
        switch (this.kind) {
            case 0:
                return new GeneratingIterator(this);
            default:
                return new TransformIterator(this);
        }
    }

    public TransformSequence(Function0 seed, Function1 transform) {
        this.kind = 0;
        // The seed must be a Lambda, or this cast fails.
        this.source = (Lambda)seed;
        this.transform = transform;
    }
}
