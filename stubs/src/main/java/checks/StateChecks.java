// Stand-in for the Play services Preconditions.checkState.
package checks;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
