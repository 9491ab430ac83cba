package dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import fragment.BaseDialogFragment;

/**
 * The wait dialog shown while an ad loads: a title, a message and a spinner. The load callbacks
 * dismiss it.
 */
public final class PleaseWaitDialog extends BaseDialogFragment {
    public String title;
    public String message;

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        return dialog;
    }
}
