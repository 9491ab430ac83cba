/*
 * Abstract base for sequence helpers that passes 0 to its parent constructor.
 */
package app.sequences;

import app.lang.StaticHelperBase;

public abstract class SequenceBase extends StaticHelperBase
{
    protected SequenceBase() {
        super(0);
    }
}
