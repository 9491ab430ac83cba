// Stand-in for AndroidX FragmentManager's state: added fragments and queued result requests.
package fragment;

import java.util.ArrayDeque;

public class FragmentManagerState {
    public final ArrayDeque<LaunchRequest> pendingResults = new ArrayDeque<>();
    public final FragmentStore store = new FragmentStore();
}
