// Stand-in for a telemetry library's clock type.
package clock;

public interface Clock {
}
