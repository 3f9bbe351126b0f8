/*
 * Continuation for a Play services Task that hands the finished task and its completion source to
 * one of two Utils helpers, chosen by mode (0 or any other value), and returns whatever that
 * helper returns.
 */
package app.support;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class TaskContinuation implements Continuation {
    public final int mode;
    public final TaskCompletionSource source;

    public TaskContinuation(TaskCompletionSource taskCompletionSource, int mode) {
        this.mode = mode;
        this.source = taskCompletionSource;
    }

    @Override
    public final Object then(Task task) {
        switch (this.mode) {
            case 0:
                return Utils.a(this.source, task);
            default:
                return Utils.b(this.source, task);
        }
    }
}
