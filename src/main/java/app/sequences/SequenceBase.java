package app.sequences;

import app.animation.AnimatorHelper;

/**
 * Base class for sequence helpers; 0 is passed to the parent constructor.
 */
public abstract class SequenceBase extends AnimatorHelper
{
    protected SequenceBase() {
        super(0);
    }
}
