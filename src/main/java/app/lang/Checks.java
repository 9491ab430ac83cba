package app.lang;

import java.util.Objects;

/** Value checks for generated equals methods. */
public final class Checks {
    private Checks() {
    }

    /** True when both are null or first equals second. */
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
