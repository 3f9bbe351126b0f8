/*
 * Two process-wide executors shared through static fields and created when the class first loads.
 */
package app.support;

import java.util.concurrent.Executor;

abstract public class ExecutorHolder {
    public static final Executor SERIAL_EXECUTOR = new HandlerExecutor();
    public static final Executor PARALLEL_EXECUTOR = new TaskExecutor(2);
}
