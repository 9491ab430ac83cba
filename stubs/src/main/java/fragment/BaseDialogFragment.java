// Stand-in for AndroidX DialogFragment: shows its onCreateDialog/onCreateView as a real Dialog when added.
package fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import app.fragment.BaseFragment;

public class BaseDialogFragment extends BaseFragment {
    public boolean cancelable = true;
    public Dialog shownDialog;
    public boolean dismissed;
    public boolean shownByMe;
    public Activity hostActivity;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    // Called by the manager when the fragment is added.
    void showDialog() {
        shownDialog = onCreateDialog(null);
        View content = onCreateView(LayoutInflater.from(shownDialog.getContext()), null);
        view = content;
        if (content != null) {
            shownDialog.setContentView(content);
        }
        shownDialog.setCancelable(cancelable);
        shownDialog.show();
    }

    // Closes the dialog and removes the fragment from its manager.
    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        shownByMe = false;
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
        if (manager != null && !manager.destroyed) {
            FragmentTransactionRecord transaction = new FragmentTransactionRecord(manager);
            transaction.addOperation(0, this, null, BaseFragmentManager.OP_REMOVE);
            transaction.commit(true);
        }
        shownDialog = null;
    }
}
