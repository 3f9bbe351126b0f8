/*
 * Runs as a coroutine body that finds every launcher activity on the device and keeps those whose
 * package name appears in packageNames. For each match it builds a TaskInfo, attaches the
 * dangerous permissions reported by the view model and, when the view model's data helper finds a
 * positive signature id for the app's source file, a virus name. It appends each result to the
 * caller's taskInfos list. invoke and create each build a new instance from the four captured
 * fields, so one loader can be started more than once with different continuations.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.calvetec.saver.controller.model.TaskInfo;
import com.calvetec.saver.viewmodel.SecurityViewModel;
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InstalledAppsLoader2 extends SuspendLambda implements BinaryFunction {

    /**
     * Inputs captured from the caller: packageNames filters the launcher activities, and taskInfos
     * is the caller-owned output list that this body only appends to.
     */
    public final Context context;
    public final ArrayList packageNames;
    public final SecurityViewModel viewModel;
    public final ArrayList taskInfos;

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body straight away,
        // passing Unit as the resumed result.
        return new InstalledAppsLoader2(this.context, this.packageNames, this.viewModel, this.taskInfos, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // MAIN plus LAUNCHER restricts the query to activities that appear in the home-screen
        // launcher, so installed apps without such an activity are never reported.
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        final List<ResolveInfo> applications = context.getPackageManager().queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(applications, "mContext.getPackageManag\u2026Activities(mainIntent, 0)");
        final int len = applications.size();
        final int mPackageNames_size = packageNames.size();
        // Each launcher activity is compared with each requested name. One TaskInfo is added per
        // matching pair, so a package with two launcher activities that is listed once yields two
        // entries.
        for (int i = 0; i < len; i++) {
            ResolveInfo info = applications.get(i);
            for (int j = 0; j < mPackageNames_size; j++) {
                // A failed lookup or TaskInfo build, such as a package removed since the query, is
                // printed and skipped, and the loops go on with the next pair.
                try {
                    ApplicationInfo applicationInfo = getApplicationInfo_shadow(context.getPackageManager(), info.activityInfo.packageName, 0);
                    Intrinsics.checkNotNullExpressionValue(applicationInfo, "mContext.getPackageManag\u2026ivityInfo.packageName, 0)");
                    final String packageName = info.activityInfo.packageName;
                    if (Intrinsics.areEqual(packageNames.get(j), packageName)) {
                        final TaskInfo taskInfo = new TaskInfo(context, applicationInfo);
                        taskInfo.setLstPermissionDangerous(viewModel.getListPermissionDangerous(context, taskInfo.getPackageName()));
                        // Without a data helper the id is 0, and only ids above 0 lead to a name
                        // lookup, so a clean app keeps whatever virus name TaskInfo starts with.
                        final int virusId = viewModel.mDataHelper != null ? viewModel.mDataHelper.findVirusSignatureId(applicationInfo.sourceDir) : 0;
                        if (virusId > 0) {
                            VirusDatabase virusDatabase = viewModel.mDataHelper;
                            if (virusDatabase != null) {
                                final Object virusName = virusDatabase.findVirusName(virusId);
                                taskInfo.setVirusName(String.valueOf(virusName));
                            } else {
                                // String.valueOf on a null Object yields the four-letter text
                                // "null", which is stored as the virus name.
                                taskInfo.setVirusName(String.valueOf((Object) null));
                            }
                        }
                        // The list is never cleared here, so results from earlier runs stay in it.
                        taskInfos.add(taskInfo);
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public InstalledAppsLoader2(Context context, ArrayList packageNames, SecurityViewModel viewModel, ArrayList taskInfos, Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.context = context;
        this.packageNames = packageNames;
        this.viewModel = viewModel;
        this.taskInfos = taskInfos;
    }

    // The package manager argument is not used; the lookup goes through the plugin runtime.
    public static ApplicationInfo getApplicationInfo_shadow(PackageManager manager, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        // The lookup is made through this class's own class loader.
        return PackageManagerInvokeRedirect.getApplicationInfo(InstalledAppsLoader2.class.getClassLoader(), packageName, flags);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The first argument is ignored; the new instance reuses the captured fields and only the
        // continuation changes.
        return new InstalledAppsLoader2(context, packageNames, viewModel, taskInfos, continuation);
    }
}
