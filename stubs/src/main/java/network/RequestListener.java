// Stand-in for the ads SDK's request listener: onRequestSucceeded reports a success, onRequestFailed a failure, with the start time.
package network;

public interface RequestListener {
    void onRequestSucceeded(int status, long startMillis);

    void onRequestFailed(int status, long startMillis, String message);
}
