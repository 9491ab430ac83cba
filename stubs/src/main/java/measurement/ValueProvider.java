// Stand-in for the measurement SDK's flag value supplier.
package measurement;

public interface ValueProvider {
    Object getValue();
}
