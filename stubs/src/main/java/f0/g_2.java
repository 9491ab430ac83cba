// Stand-in for AndroidX emoji's TextView helper, which holds its TextView.
package f0;

import android.widget.TextView;

public class g_2 {
    public final TextView textView;

    public g_2(TextView textView) {
        this.textView = textView;
    }
}
