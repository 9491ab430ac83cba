// Stand-in for AndroidX FragmentManager's permission requests: C the queued requests, c the fragment store.
package h0;

import app.fragment.BaseFragment;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class D_2 {
    public final ArrayDeque<A_2> C = new ArrayDeque<>();
    public final Store c = new Store();

    public static final class Store {
        public final Map<String, BaseFragment> fragments = new HashMap<>();

        /** The fragment with the id, or null. */
        public BaseFragment e(String who) {
            return fragments.get(who);
        }
    }
}
