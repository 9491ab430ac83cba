// Stand-in for Play services' OnCanceledListener: told the task was canceled.
package tasks;

public interface CanceledListener {
    void onDone();
}
