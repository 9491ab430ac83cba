// Stand-in for the AndroidX activity base: hosts fragments in container views and shows dialog fragments.
package compat;

import fragment.FragmentController;
import fragment.FragmentHostCallbacks;
import h.RewardListener;

public class BaseActivity extends RewardListener {
    public final FragmentController fragmentController = new FragmentController(new FragmentHostCallbacks(this));

    // As AppCompat's delegate does: the app's night mode reaches each activity as it is created.
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        app.base.ThemeDelegate.attach(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Fragment views are destroyed; later commits throw IllegalStateException, as in AndroidX.
        fragmentController.host.fragmentManager.dispatchDestroy();
    }
}
