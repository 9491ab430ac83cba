// Stand-in for the ads SDK's request listener: b reports a success, f a failure, with the start time.
package network;

public interface RequestListener {
    void b(int status, long startMillis);

    void f(int status, long startMillis, String message);
}
