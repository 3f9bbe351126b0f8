/*
 * Coroutine body that reads the permissions one app requests and fills three outputs owned by the
 * caller. otherPermissions gets the names that pass the "android.permission" check but are in none
 * of the known groups, permissionItems gets a pair of resource strings for each group type that
 * has info, and groupCount counts every group type. create and invoke pass the same output objects
 * to new instances. If the package cannot be found, the error is printed and null is returned
 * instead of Unit.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PermissionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionFragment fragment;
    public final ApplicationInfo appInfo;
    public final ArrayList otherPermissions;
    public final ArrayList permissionItems;
    public final IntHolder groupCount;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy shares the same lists and counter, so running two copies adds to them twice.
        return new PermissionLoader(this.fragment, this.appInfo, this.otherPermissions, this.permissionItems, this.groupCount, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        return new PermissionLoader(this.fragment, this.appInfo, this.otherPermissions, this.permissionItems, this.groupCount, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        try {
            Context context = this.fragment.getContext();
            PackageManager packageManager;
            PackageInfo packageInfo;
            // With no context (the fragment not attached) or no manager, packageInfo stays null,
            // which leads to an empty permission array rather than a failure.
            if (context != null && (packageManager = context.getPackageManager()) != null) {
                ApplicationInfo appInfo = this.appInfo;
                // A null appInfo sends an empty package name to the lookup.
                String packageName = appInfo != null ? appInfo.packageName : null;
                packageInfo = getPackageInfo_shadow(packageManager, packageName == null ? "" : packageName, 4096);
            } else {
                packageInfo = null;
            }

            String[] permissions = packageInfo != null ? packageInfo.requestedPermissions : null;
            // requestedPermissions is null when an app requests none; it becomes an empty array,
            // so the loop and the grouping run over nothing.
            if (permissions == null) {
                permissions = new String[0];
            }

            ArrayList otherPermissions = this.otherPermissions;
            int count = permissions.length;

            for (int index = 0; index < count; ++index) {
                String permission = permissions[index];
                Intrinsics.checkNotNullExpressionValue(permission, "it");
                // Names failing PermissionUtils.startsWith against "android.permission" are never
                // added to otherPermissions.
                if (PermissionUtils.startsWith(permission, "android.permission", false, 2)) {
                    boolean known;
                    // A permission counts as known if it is in any of the eight CommonUtils
                    // arrays; one found in none of them is added to otherPermissions.
                    if (!ArraysKt.contains(CommonUtils.contactPermissions, permission) && !ArraysKt.contains(CommonUtils.locationPermissions, permission) && !ArraysKt.contains(CommonUtils.phonePermissions, permission) && !ArraysKt.contains(CommonUtils.smsPermissions, permission) && !ArraysKt.contains(CommonUtils.usageStatsPermissions, permission) && !ArraysKt.contains(CommonUtils.notificationPermissions, permission) && !ArraysKt.contains(CommonUtils.accessibilityPermissions, permission) && !ArraysKt.contains(CommonUtils.deviceAdminPermissions, permission)) {
                        known = false;
                    } else {
                        known = true;
                    }

                    if (!known) {
                        otherPermissions.add(permission);
                    }
                }
            }

            // Grouping runs on the full permission list, including names that failed the prefix
            // check.
            Iterator types = CommonUtils.groupPermissionTypes(ArraysKt.toList(permissions)).iterator();
            ArrayList items = this.permissionItems;
            BaseScreenFragment screen = this.fragment;
            IntHolder counter = this.groupCount;

            while (types.hasNext()) {
                int type = ((Number) types.next()).intValue();
                Pair info = CommonUtils.permissionInfo(type);
                // Types without info add no item but still count: with three types of which one
                // lacks info, items grows by 2 and the counter by 3.
                if (info != null) {
                    items.add(new Pair(screen.getResourceString(((Number) info.getFirst()).intValue()), screen.getResourceString(((Number) info.getSecond()).intValue())));
                }

                ++counter.value;
            }

            // Unit marks a completed load; the catch path falls through to return null instead.
            return Unit.INSTANCE;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static PackageInfo getPackageInfo_shadow(PackageManager manager, String packageName, int flags) throws PackageManager.NameNotFoundException {
        return PackageManagerInvokeRedirect.getPackageInfo(PermissionLoader.class.getClassLoader(), packageName, flags);
    }

    public PermissionLoader(PermissionFragment fragment, ApplicationInfo appInfo, ArrayList otherPermissions, ArrayList permissionItems, IntHolder groupCount, Continuation completion) {
        // Arity 2 matches the scope and continuation pair that invoke accepts.
        super(2, completion);
        this.fragment = fragment;
        this.appInfo = appInfo;
        this.otherPermissions = otherPermissions;
        this.permissionItems = permissionItems;
        this.groupCount = groupCount;
    }
}
