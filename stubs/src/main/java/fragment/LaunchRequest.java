// Stand-in for AndroidX FragmentManager.LaunchedFragmentInfo: which fragment started a request.
package fragment;

public final class LaunchRequest {
    public final String who;
    public final int requestCode;

    public LaunchRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
