/*
 * Singleton Callable that returns the application cache directory from
 * AdsRuntime.applicationContext, so the lookup can run wherever it is called.
 */
package app.support;

import android.content.Context;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class CacheDirProvider implements Callable {
    public static final CacheDirProvider INSTANCE = new CacheDirProvider();

    @Override
    public final Object call() {
        Context applicationContext = AdsRuntime.applicationContext;
        if (applicationContext != null) {
            return applicationContext.getCacheDir();
        }
        // An unset context raises UninitializedPropertyAccessException; the throw null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
        throw null;
    }
}
