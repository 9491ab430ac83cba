// Stand-in for AndroidX ProfileInstaller's diagnostics callback: e gets a result code, l a diagnostic.
package Q;

import java.io.Serializable;

public interface u_2 {
    void e(int code, Serializable data);

    void l();
}
