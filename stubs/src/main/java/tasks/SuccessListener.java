// Stand-in for Play services' OnSuccessListener: told the task's result.
package tasks;

public interface SuccessListener {
    void onComplete(Object result);
}
