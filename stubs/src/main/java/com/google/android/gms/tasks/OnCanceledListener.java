// Stand-in for Play services' OnCanceledListener: told the task was canceled.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
