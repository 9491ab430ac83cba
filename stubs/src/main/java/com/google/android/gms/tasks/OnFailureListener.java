// Stand-in for Play services' OnFailureListener: told why the task failed.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
