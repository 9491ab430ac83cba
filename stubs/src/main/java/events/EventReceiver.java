// Stand-in for a Firebase event interface the shared callback carries; no member of it is called.
package events;

public interface EventReceiver {
}
