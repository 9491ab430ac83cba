// Stand-in for the ads SDK's JSON writer callback.
package com.google.android.gms.ads.internal.util.client;

import android.util.JsonWriter;
import java.io.IOException;

public interface JsonWriterCallback {
    void writeJson(JsonWriter writer) throws IOException;
}
