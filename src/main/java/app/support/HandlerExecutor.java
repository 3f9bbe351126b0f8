/*
 * Executor with two modes, chosen by the constructor: mode 0 wraps each task in a TaskRunnable and
 * passes it to a given executor, and mode 1 posts tasks unchanged to a main-looper Handler.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    public final Object target;
    public final int mode;

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ((Executor) this.target).execute(new TaskRunnable(runnable, 19));
                return;
            // Any mode other than 0 is treated as a Handler target; only the no-argument
            // constructor sets this.
            default:
                ((Handler) this.target).post(runnable);
                return;
        }
    }

    public HandlerExecutor(Executor executor) {
        this.mode = 0;
        this.target = executor;
    }

    public HandlerExecutor() {
        this.mode = 1;
        this.target = new Handler(Looper.getMainLooper());
    }
}
