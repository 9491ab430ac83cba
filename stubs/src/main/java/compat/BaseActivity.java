// Stand-in for the AndroidX activity base: hosts fragments in container views and shows dialog fragments.
package compat;

import fragment.FragmentController;
import fragment.FragmentHostCallbacks;
import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public final FragmentController fragmentController = new FragmentController(new FragmentHostCallbacks(this));

    // As AppCompat's delegate does: the app's night mode reaches each activity as it is created.
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        app.base.ThemeDelegate.attach(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentController.host.fragmentManager.saveState(outState);
    }

    // As in AndroidX, the fragments shown in containers come back once the restored activity's views exist.
    @Override
    protected void onPostCreate(android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState != null) {
            fragmentController.host.fragmentManager.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        app.base.ThemeDelegate.detach(this);
        super.onDestroy();
        // Fragment views are destroyed; later commits throw IllegalStateException, as in AndroidX.
        fragmentController.host.fragmentManager.dispatchDestroy();
    }
}
