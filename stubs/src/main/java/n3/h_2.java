// Stand-in for a data transport schedule callback: a gets the error of a send, null on success.
package n3;

import android.util.Log;

public class h_2 {
    public final int kind;
    public Exception lastError;

    public h_2(int kind) {
        this.kind = kind;
    }

    public void a(Exception error) {
        lastError = error;
        if (error != null) {
            Log.e("SessionEvents", "Failed to send the event", error);
        }
    }
}
