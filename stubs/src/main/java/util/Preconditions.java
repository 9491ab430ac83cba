// Stand-in for AndroidX Preconditions: argument checks.
package util;

public final class Preconditions {
    /**
     * The message comes first here; AndroidX's checkArgument takes the condition first.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static int checkArgumentNonnegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
