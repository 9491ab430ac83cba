package app.sequences;

import kotlin.sequences.Sequence;

/** A sequence that can fold a later drop of its first items into itself. */
public interface DroppableSequence {
    /**
     * Returns a sequence that skips amount more items than this one.
     */
    Sequence drop(int amount);
}
