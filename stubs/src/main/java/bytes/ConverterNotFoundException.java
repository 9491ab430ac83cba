// Stand-in for Ktor's ContentConverterException: no converter could read a body.
package bytes;

public class ConverterNotFoundException extends Exception {
    public ConverterNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
