// Stand-in for a library task runner: runs the named task.
package tasks;

public interface TaskRunner {
    TaskResult run(String name);
}
