package app.lang;

/** Base of the static helper classes in app.sequences. */
public abstract class StaticHelperBase {
    /**
     * The argument is ignored; protected, so only subclasses can construct it.
     */
    protected StaticHelperBase(int unused) {
    }
}
