// Stand-in for AndroidX FragmentManager: runs committed transactions on the host activity's views.
package fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.fragment.BaseFragment;
import compat.BaseActivity;
import java.util.ArrayList;

public class BaseFragmentManager extends FragmentManagerState {
    public static final int OP_ADD = 1;
    public static final int OP_REPLACE = 2;
    public static final int OP_REMOVE = 3;

    public final BaseActivity activity;
    public boolean destroyed;

    public BaseFragmentManager(BaseActivity activity) {
        this.activity = activity;
    }

    // Runs the operations at once, in order.
    void execute(ArrayList<FragmentTransactionRecord.Op> ops) {
        // AndroidX commit() schedules the transaction to run later on the main thread, but this
        // stub runs it within commit itself.
        if (destroyed) {
            throw new IllegalStateException("FragmentManager has been destroyed");
        }
        for (FragmentTransactionRecord.Op op : ops) {
            switch (op.command) {
                case OP_ADD:
                    add(op.containerId, op.fragment, op.tag);
                    break;
                case OP_REPLACE:
                    for (BaseFragment old : new ArrayList<>(store.added)) {
                        if (old.containerId == op.containerId && old != op.fragment) {
                            remove(old);
                        }
                    }
                    if (!store.added.contains(op.fragment)) {
                        add(op.containerId, op.fragment, op.tag);
                    }
                    break;
                case OP_REMOVE:
                    remove(op.fragment);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.command);
            }
        }
    }

    // The host activity is going away: every fragment's view is destroyed, then commits are refused.
    public void dispatchDestroy() {
        for (BaseFragment fragment : new ArrayList<>(store.added)) {
            remove(fragment);
        }
        destroyed = true;
    }

    // The fragments shown in containers, by class and container, go into the activity's saved state.
    public void saveState(Bundle outState) {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Integer> containers = new ArrayList<>();
        for (BaseFragment fragment : store.added) {
            if (fragment.containerId != 0 && !(fragment instanceof BaseDialogFragment)) {
                names.add(fragment.getClass().getName());
                containers.add(fragment.containerId);
            }
        }
        outState.putStringArrayList("fragments", names);
        outState.putIntegerArrayList("fragmentContainers", containers);
    }

    // Each saved fragment is made anew from its class and added to its container.
    public void restoreState(Bundle savedState) {
        ArrayList<String> names = savedState.getStringArrayList("fragments");
        ArrayList<Integer> containers = savedState.getIntegerArrayList("fragmentContainers");
        for (int i = 0; names != null && i < names.size(); i++) {
            try {
                // AndroidX restores each fragment's arguments and saved state; this stub gives the
                // new instance neither, and it restores only fragments that sat in containers and
                // were not dialogs.
                add(containers.get(i), (BaseFragment) Class.forName(names.get(i)).getDeclaredConstructor().newInstance(), null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + names.get(i), e);
            }
        }
    }

    private void add(int containerId, BaseFragment fragment, String tag) {
        if (store.added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.host = activity;
        fragment.manager = this;
        fragment.containerId = containerId;
        fragment.tag = tag;
        store.added.add(fragment);
        // Of the AndroidX lifecycle, only onCreate (with no saved state) and onCreateView run
        // here; onAttach, onViewCreated, onStart and onResume are never called.
        fragment.onCreate(null);
        if (fragment instanceof BaseDialogFragment) {
            ((BaseDialogFragment) fragment).showDialog();
            return;
        }
        if (containerId != 0) {
            ViewGroup container = (ViewGroup) activity.findViewById(containerId);
            if (container == null) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + fragment);
            }
            View view = fragment.onCreateView(LayoutInflater.from(activity), container);
            fragment.view = view;
            if (view != null) {
                container.addView(view);
            }
        }
    }

    private void remove(BaseFragment fragment) {
        if (!store.added.remove(fragment)) {
            return;
        }
        if (fragment.view != null) {
            ViewGroup parent = (ViewGroup) fragment.view.getParent();
            if (parent != null) {
                parent.removeView(fragment.view);
            }
        }
        if (fragment instanceof BaseDialogFragment) {
            Dialog dialog = ((BaseDialogFragment) fragment).shownDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        if (fragment.view != null || fragment instanceof BaseDialogFragment) {
            fragment.called = false;
            // AndroidX would go on to call onDestroy and onDetach, but this stub stops after
            // onDestroyView.
            fragment.onDestroyView();
            if (!fragment.called) {
                throw new IllegalStateException("Fragment " + fragment + " did not call through to super.onDestroyView()");
            }
            fragment.view = null;
        }
        fragment.host = null;
        fragment.manager = null;
    }
}
