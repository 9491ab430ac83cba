package app.sequences;

/** A sequence that can fold a later drop of its first items into itself. */
public interface DroppableSequence {
    Sequence drop(int amount);
}
