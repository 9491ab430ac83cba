// Stand-in for Firebase's JSON encoder configuration: encoders (a, b), fallback (c), skip nulls (d).
package N3;

import java.util.Map;

public class d_2 {
    public final Map<Class<?>, Object> a;
    public final Map<Class<?>, Object> b;
    public final Object c;
    public final boolean d;

    public d_2(Map<Class<?>, Object> a, Map<Class<?>, Object> b, Object c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
