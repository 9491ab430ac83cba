// Stand-in for a library error handler.
package errors;

public interface ErrorHandler {
    Object handle(HandledError error);
}
