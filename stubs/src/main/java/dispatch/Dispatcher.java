// Stand-in for a telemetry library's event dispatcher type.
package dispatch;

public interface Dispatcher {
}
