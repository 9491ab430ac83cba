package app.animation;

/** Base of the static helper classes in app.sequences. */
public abstract class AnimatorHelper {
    protected AnimatorHelper(int unused) {
    }
}
