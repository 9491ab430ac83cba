// Stand-in for AndroidX FragmentHostCallbacks: the host activity and its fragment manager.
package fragment;

import compat.BaseActivity;

public final class FragmentHostCallbacks {
    public final BaseActivity activity;
    public final BaseFragmentManager fragmentManager;

    public FragmentHostCallbacks(BaseActivity activity) {
        this.activity = activity;
        this.fragmentManager = new BaseFragmentManager(activity);
    }
}
