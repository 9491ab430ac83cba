// Stand-in for the measurement SDK's default clock (callers read System time directly).
package timing;

public final class Clock {
}
