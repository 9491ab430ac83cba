// Stand-in for AndroidX CascadingMenuPopup: z posts its hover callbacks, B lists the open menu levels.
package m;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final Handler z = new Handler(Looper.getMainLooper());
    public final List<e_2> B = new ArrayList<>();
}
