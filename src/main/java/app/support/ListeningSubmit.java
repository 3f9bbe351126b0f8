/*
 * Static helpers that pass a runnable or callable to the matching submit overload of a Guava
 * ListeningExecutorService and return the future typed as a plain Future.
 */
package app.support;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public abstract class ListeningSubmit {

    public static Future submitRunnable(ListeningExecutorService service, Runnable task) {
        return service.submit(task);
    }

    /**
     * The returned future yields value once the task completes normally.
     */
    public static Future submitRunnableWithResult(ListeningExecutorService service, Runnable task, Object value) {
        return service.submit(task, value);
    }

    public static Future submitCallable(ListeningExecutorService service, Callable task) {
        return service.submit(task);
    }
}
