// Stand-in for a Google Mobile Ads SDK native-ad handler; kind 3 fills a native ad container with one plain "Ad" view.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class NativeAdHandler {
    public int kind;
    public Context context;
    public RelativeLayout container;
    public android.widget.EditText editText;

    /** The handler of a text field (the shared callback's EditText role). */
    public NativeAdHandler(android.widget.EditText editText) {
        this.editText = editText;
        this.context = editText.getContext();
    }

    public NativeAdHandler(Context context, int kind, RelativeLayout container) {
        this.kind = kind;
        this.context = context;
        this.container = container;
    }

    /** Replaces the container's views with one text view saying it is an ad. */
    public void onNativeAdLoaded() {
        TextView adView = new TextView(context);
        adView.setText("Ad");
        adView.setGravity(Gravity.CENTER);
        container.removeAllViews();
        container.addView(adView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        container.setVisibility(View.VISIBLE);
    }
}
