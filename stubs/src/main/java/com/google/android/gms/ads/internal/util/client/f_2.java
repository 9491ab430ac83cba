// Stand-in for the ads SDK's JSON writer callback.
package com.google.android.gms.ads.internal.util.client;

import android.util.JsonWriter;
import java.io.IOException;

public interface f_2 {
    void g(JsonWriter writer) throws IOException;
}
