/*
 * Coroutine body that looks up an installed app by package name and publishes its display label. A
 * caller invokes it with a scope and a continuation. invoke builds a fresh copy through create,
 * and that copy runs invokeSuspend once. The looked-up ApplicationInfo is the coroutine's result.
 * The label is written as a side effect into the shared SerializableValue that the caller passed
 * in.
 */
package app.support;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.calvetec.saver.ui.app_permission.DangerousPermissionsDetailActivity;
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect;
import com.tencent.shadow.core.runtime.ShadowActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AppLabelLoader extends SuspendLambda implements BinaryFunction {
    public final DangerousPermissionsDetailActivity activity;
    public final String packageName;
    public final SerializableValue labelHolder;

    /**
     * Each call runs on a new instance made by create, so the state of one run never carries into
     * another.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AppLabelLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApplicationInfo appInfo;
        // Rethrows if the coroutine was resumed with a failure, before any lookup is done.
        ResultKt.throwOnFailure(obj);
        try {
            // The lookup goes through getApplicationInfo_shadow, which ignores the PackageManager
            // passed to it, so the first getPackageManager call only supplies an unused argument.
            appInfo = AppLabelLoader.getApplicationInfo_shadow(((ShadowActivity)activity).getPackageManager(), packageName, 0);
            Intrinsics.checkNotNullExpressionValue(appInfo, "packageManager.getApplic\u2026  0\n                    )");
            // The label is loaded with the activity's real PackageManager, not through
            // PackageManagerInvokeRedirect.
            CharSequence label = appInfo.loadLabel(((ShadowActivity)activity).getPackageManager());
            Intrinsics.checkNotNullExpressionValue(label, "applicationInfo.loadLabel(packageManager)");
            labelHolder.value = label;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appInfo = null;
        }

        return appInfo;
    }

    public AppLabelLoader(DangerousPermissionsDetailActivity dangerousPermissionsDetailActivity, String str, SerializableValue ref, Continuation cVar) {
        super(2, cVar);
        this.activity = dangerousPermissionsDetailActivity;
        this.packageName = str;
        this.labelHolder = ref;
    }

    /**
     * Routes the lookup to PackageManagerInvokeRedirect keyed by this class's class loader; the
     * PackageManager argument exists only to match the call site's shape.
     */
    public static ApplicationInfo getApplicationInfo_shadow(PackageManager arg0, String string, int i) throws PackageManager.NameNotFoundException {
        return PackageManagerInvokeRedirect.getApplicationInfo(AppLabelLoader.class.getClassLoader(), string, i);
    }

    @Override
    public final Continuation create(Object obj, Continuation cVar) {
        return new AppLabelLoader(activity, packageName, labelHolder, cVar);
    }

}
