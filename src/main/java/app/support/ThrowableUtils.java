/*
 * Static helpers whose only state is the shared main-thread executor. All four logging names go
 * through log, so each one prints the same error line.
 */
package app.support;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

/**
 * Logs throwables that callers catch and carry on from, inflates list rows through data binding,
 * and holds the executor that image-load callbacks run on.
 */
public final class ThrowableUtils {

    /** Runs image-load callbacks on the main thread, as Glide's own into(target) does. */
    public static final Executor executor = Executors.mainThreadExecutor();

    /** Logs the throwable with its stack trace; nothing is rethrown. */
    public static void log(Throwable t) {
        // String.valueOf turns a null message into "null"; the throwable itself is passed too, so
        // its stack trace is printed.
        Log.e("ThrowableUtils", String.valueOf(t.getMessage()), t);
    }

    public static void logThrowable(Throwable t) {
        log(t);
    }

    public static void logException(Throwable t) {
        log(t);
    }

    public static void report(Throwable t) {
        log(t);
    }

    /** Inflates the layout for parent's context without attaching it; the list attaches it. */
    public static ViewDataBinding bindingInflate(ViewGroup parent, int layoutId) {
        // attachToRoot is false because a RecyclerView adds row views itself; the parent's context
        // keeps the parent's theme.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
    }
}
