// Stand-in for AndroidX FragmentStore: the fragments a manager has added.
package fragment;

import app.fragment.BaseFragment;
import java.util.ArrayList;

public final class FragmentStore {
    public final ArrayList<BaseFragment> added = new ArrayList<>();

    public BaseFragment findFragment(String who) {
        for (BaseFragment fragment : added) {
            if (fragment.who.equals(who)) {
                return fragment;
            }
        }
        return null;
    }
}
