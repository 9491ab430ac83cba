// Stand-in for Dagger's Preconditions.checkNotNull.
package validation;

public final class Validation {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
