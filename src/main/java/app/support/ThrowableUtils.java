package app.support;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Logs throwables that callers catch and carry on from, and inflates list rows through data
 * binding.
 */
public final class ThrowableUtils {

    /** Logs the throwable with its stack trace; nothing is rethrown. */
    public static void log(Throwable t) {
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
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
    }
}
