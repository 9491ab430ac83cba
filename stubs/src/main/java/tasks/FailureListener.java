// Stand-in for Play services' OnFailureListener: told why the task failed.
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
