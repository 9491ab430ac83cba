// Stand-in for a Firebase component whose completionSource is the TaskCompletionSource it signals.
package firebase;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskSignalingComponent {
    public final TaskCompletionSource completionSource;

    public TaskSignalingComponent(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }
}
