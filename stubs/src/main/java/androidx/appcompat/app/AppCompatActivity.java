// Stand-in for AndroidX AppCompatActivity (a plain Activity): the activity type the ad callbacks hold; compat.BaseActivity
// extends it.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * The AndroidX class extends FragmentActivity, so its fragment support is missing here.
 */
public abstract class AppCompatActivity extends Activity {
}
