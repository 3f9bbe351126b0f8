/*
 * Coroutine body that builds the list of launchable apps for CleanNotificationSettingFragment. It
 * queries every activity with the MAIN action and LAUNCHER category. It drops the fragment's own
 * package and any app whose ApplicationInfo is missing or carries the system flag, and wraps each
 * remaining app in a TaskInfo. Each TaskInfo is marked checked when its package appears among the
 * selected apps stored in preferences. The result is sorted. An empty list is returned when the
 * fragment has no Context.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.calvetec.saver.controller.model.TaskInfo;
import com.calvetec.saver.ui.listAppSelect.AppSelectDto;
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InstalledAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CleanNotificationSettingFragment owner;

    /**
     * The arity 2 passed to SuspendLambda matches the two-argument invoke below.
     */
    public InstalledAppsLoader(CleanNotificationSettingFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InstalledAppsLoader(owner, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Each invocation builds a fresh instance bound to the given continuation and runs it at
        // once with Unit as the resume value.
        return new InstalledAppsLoader(owner, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if this coroutine was resumed with one.
        ResultKt.throwOnFailure(obj);
        if (this.owner.getContext() != null) {
            Intent intent = new Intent("android.intent.action.MAIN", (Uri) null);
            intent.addCategory("android.intent.category.LAUNCHER");
            PackageManager packageManager = null;
            Context context = this.owner.getContext();
            // The empty body is intended: the condition only serves to assign packageManager when
            // a Context exists.
            if (!(context == null || (packageManager = context.getPackageManager()) == null)) {
            }
            List queryIntentActivities = packageManager != null ? packageManager.queryIntentActivities(intent, 0) : null;
            // A missing PackageManager or a null query result becomes an empty list, so the loop
            // below runs zero times.
            if (queryIntentActivities == null) {
                queryIntentActivities = new ArrayList();
            }

            ArrayList<TaskInfo> arrayList = new ArrayList<>();
            Iterator it = queryIntentActivities.iterator();
            while (it.hasNext()) {
                ResolveInfo next = (ResolveInfo) it.next();
                // NameNotFoundException is caught per entry: one uninstalled or unknown package is
                // skipped without stopping the scan.
                try {
                    Context context2 = this.owner.getContext();
                    // Skips activities that belong to the host app itself.
                    if (!Intrinsics.areEqual(context2 != null ? context2.getPackageName() : null, next.activityInfo.packageName)) {
                        Context context3 = this.owner.getContext();
                        ApplicationInfo applicationInfo = null;
                        if (context3 != null) {
                            PackageManager packageManager2 = context3.getPackageManager();
                            if (packageManager2 != null) {
                                // applicationInfo stays null when no Context or PackageManager is
                                // available, and the entry is then filtered out below.
                                applicationInfo = getApplicationInfo_shadow(packageManager2, next.activityInfo.packageName, 0);
                            }
                        }
                        String str = next.activityInfo.packageName;
                        Context context4 = this.owner.getContext();
                        if (!Intrinsics.areEqual(str, context4 != null ? context4.getPackageName() : null)) {
                            // only apps without the system flag (bit 1) are listed
                            boolean userApp = false;
                            // For example, flags 0x81 give 0x81 & 1 = 1, so the app is excluded.
                            // Flags 0x80 give 0, so the app is kept.
                            if (!(applicationInfo == null || (applicationInfo.flags & 1) != 0)) {
                                userApp = true;
                            }
                            if (userApp) {
                                arrayList.add(new TaskInfo(this.owner.getContext(), applicationInfo));
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            Iterable<AppSelectDto> selectedApps = PrefsHolder.getPrefs(null).getSelectedApps();
            for (TaskInfo task : arrayList) {
                task.getTitle();
                // Linear search for the first stored selection with the same package name, so the
                // pass costs tasks × selections comparisons.
                Iterator<AppSelectDto> selectedIterator = selectedApps.iterator();
                AppSelectDto appSelectDto = null;
                while (selectedIterator.hasNext()) {
                    AppSelectDto selected = selectedIterator.next();
                    if (Intrinsics.areEqual(selected.packageName, task.getPackageName())) {
                        appSelectDto = selected;
                        break;
                    }
                }
                task.setChecked(appSelectDto != null);
            }
            SortComparator2 sorter = new SortComparator2(12);
            // sortedWith returns a new sorted list and leaves arrayList unchanged.
            return CollectionsKt.sortedWith(arrayList, new SortComparator(sorter, 1));
        }
        return new ArrayList();
    }

    /**
     * Resolves the package through PackageManagerInvokeRedirect with this class's class loader,
     * not through the PackageManager passed in.
     */
    public static ApplicationInfo getApplicationInfo_shadow(PackageManager packageManager, String s, int i) throws PackageManager.NameNotFoundException {
        return PackageManagerInvokeRedirect.getApplicationInfo(InstalledAppsLoader.class.getClassLoader(), s, i);
    }
}
