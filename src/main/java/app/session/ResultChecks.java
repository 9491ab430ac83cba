package app.session;

/** Result checks for resumed suspend calls: a failed result is carried as its Throwable. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows result when it is a failure; other values pass. */
    public static void throwIfFailure(Object result) {
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
        if (result instanceof Error) {
            throw (Error) result;
        }
        if (result instanceof Throwable) {
            // Checked exceptions are wrapped, since this method declares none; runtime exceptions
            // and errors keep their type.
            throw new IllegalStateException((Throwable) result);
        }
    }
}
