// Stand-in for the ads SDK's screen state: whether the user is present (unlocked, screen on).
package broadcast;

public final class ScreenState {
    public volatile boolean userPresent;
}
