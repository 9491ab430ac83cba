// Stand-in for a library error that its handler passes on.
package errors;

public class HandledError extends RuntimeException {
    public HandledError(String message) {
        super(message);
    }
}
