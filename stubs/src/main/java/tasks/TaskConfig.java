// Stand-in for a library task runner's configuration type.
package tasks;

public final class TaskConfig {
}
