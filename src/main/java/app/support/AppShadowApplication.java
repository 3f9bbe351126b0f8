/*
 * Application subclass for the Shadow runtime that holds process-wide static state: a shared
 * CacheCleanDialog helper and a single-instance slot that starts as null.
 */
package app.support;

import android.content.Context;

import com.tencent.shadow.core.runtime.ShadowApplication;
import kotlin.jvm.functions.Function0;

public final class AppShadowApplication extends ShadowApplication {
    public static final CacheCleanDialog helper = new CacheCleanDialog();

    public static AppShadowApplication instance = null;

    public Context context;

    public Function0 appComponent;
}
