// Stand-in for the measurement SDK's flag value supplier.
package A2;

public interface ValueProvider {
    Object getValue();
}
