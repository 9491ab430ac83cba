// Stand-in for a library task runner's result.
package tasks;

public enum TaskResult {
    SUCCESS, FAILURE
}
