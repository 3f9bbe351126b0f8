/*
 * Runs a Callable as a FutureTask and hands its outcome to a ResultHandler once it completes. The
 * Callable's result must be a TaskResult. An ExecutionException or InterruptedException is wrapped
 * in a new TaskResult instead, and a cancelled task delivers nothing.
 */
package app.support;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class CallbackFutureTask extends FutureTask {
    public final ResultHandler listener;

    public CallbackFutureTask(ResultHandler listener, Callable callable) {
        super(callable);
        this.listener = listener;
    }

    @Override
    public void done() {
        // FutureTask also calls done after cancel, so this check keeps a cancelled task from
        // delivering anything.
        if (!this.isCancelled()) {
            try {
                this.listener.deliver((TaskResult) this.get());
            } catch (ExecutionException | InterruptedException e) {
                this.listener.deliver(new TaskResult(e));
            }
        }

    }
}
