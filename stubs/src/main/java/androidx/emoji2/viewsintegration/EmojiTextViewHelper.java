// Stand-in for AndroidX emoji's EmojiTextViewHelper, which holds its TextView.
package androidx.emoji2.viewsintegration;

import android.widget.TextView;

public class EmojiTextViewHelper {
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
