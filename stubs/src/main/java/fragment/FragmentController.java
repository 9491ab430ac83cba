// Stand-in for AndroidX FragmentController: holds the activity's fragment host.
package fragment;

public final class FragmentController {
    public final FragmentHostCallbacks host;

    public FragmentController(FragmentHostCallbacks host) {
        this.host = host;
    }
}
