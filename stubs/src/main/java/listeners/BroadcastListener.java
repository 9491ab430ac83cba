// Stand-in for a library callback told that a broadcast arrived.
package listeners;

public interface BroadcastListener {
    void onBroadcast();
}
