// Tap handler; kind 2 is the history clear button: a confirm dialog whose clear button deletes the history.
package app.action;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.chat.HistoryClickListener;
import app.ui.ActionClickListener;
import app.ui.HistoryFragment;

import base.BaseDialog;

import com.lorronix.deepseek_ai.R;

public final class ClearHistoryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClearHistoryClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The target must be a HistoryFragment; any other object makes this cast throw
        // ClassCastException before any dialog exists.
        HistoryFragment fragment = (HistoryFragment) target;
        BaseDialog dialog = new BaseDialog(fragment.getActivity());
        dialog.setContentView(R.layout.dialog_confirm);
        // The layout draws its own card, so the window background is transparent.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancel and clear each get the same dialog instance; the numbers 2 and 1 are those
        // handlers' own kinds.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new ActionClickListener(2, dialog));
        dialog.findViewById(R.id.tv_clear).setOnClickListener(new HistoryClickListener(fragment, 1, dialog));
        dialog.show();
    }
}
