// Stand-in for the measurement SDK's consent status.
package A2;

public enum P0_2 {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
