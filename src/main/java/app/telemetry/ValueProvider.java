/*
 * Supplies a single value on demand through its one get() method.
 */
package app.telemetry;

public interface ValueProvider {
    Object get();
}
