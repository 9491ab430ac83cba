// Stand-in for AndroidX ProfileInstaller.DiagnosticsCallback: onResultReceived gets a result code, onDiagnosticReceived a diagnostic.
package androidx.profileinstaller;

import java.io.Serializable;

public interface DiagnosticsCallback {
    void onResultReceived(int code, Serializable data);

    /**
     * This takes no arguments, while AndroidX passes a diagnostic code and its data.
     */
    void onDiagnosticReceived();
}
