// Stand-in for Play services' OnSuccessListener: told the task's result.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
