// Stand-in for the renamed AndroidX activity type the ad callbacks hold; compat.BaseActivity extends it.
package h;

import android.app.Activity;

public abstract class RewardListener extends Activity {
}
