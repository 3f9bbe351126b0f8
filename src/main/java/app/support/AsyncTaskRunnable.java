/*
 * Defers starting an AsyncTask: when run, it executes the stored task with the stored params on
 * the shared AsyncTasks.sExecutor rather than the default executor.
 */
package app.support;

import android.os.AsyncTask;

import com.mopub.common.util.AsyncTasks;

public final class AsyncTaskRunnable implements Runnable {
    public final AsyncTask task;
    public final Object[] params;

    public AsyncTaskRunnable(AsyncTask task, Object[] objArr) {
        this.task = task;
        this.params = objArr;
    }

    @Override
    public void run() {
        this.task.executeOnExecutor(AsyncTasks.sExecutor, this.params);
    }
}
