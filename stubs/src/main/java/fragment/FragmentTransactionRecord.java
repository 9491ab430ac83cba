// Stand-in for AndroidX BackStackRecord: a list of fragment operations committed to a manager.
package fragment;

import app.fragment.BaseFragment;
import java.util.ArrayList;

public final class FragmentTransactionRecord {
    static final class Op {
        final int command;
        final int containerId;
        final BaseFragment fragment;
        final String tag;

        Op(int command, int containerId, BaseFragment fragment, String tag) {
            this.command = command;
            this.containerId = containerId;
            this.fragment = fragment;
            this.tag = tag;
        }
    }

    public final BaseFragmentManager manager;
    private final ArrayList<Op> ops = new ArrayList<>();
    public boolean reorderingAllowed;
    private boolean committed;

    public FragmentTransactionRecord(BaseFragmentManager manager) {
        this.manager = manager;
    }

    // command: BaseFragmentManager.OP_ADD (1), OP_REPLACE (2) or OP_REMOVE (3); containerId 0 adds no view.
    public void addOperation(int containerId, BaseFragment fragment, String tag, int command) {
        ops.add(new Op(command, containerId, fragment, tag));
    }

    // Runs the operations at once; returns -1 as no back stack entry is made.
    public int commit(boolean allowStateLoss) {
        // allowStateLoss is ignored; AndroidX commit() throws after state is saved unless it is
        // set.
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.execute(ops);
        return -1;
    }
}
