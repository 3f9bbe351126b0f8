/*
 * Collects static helpers that share no state: enabling a manifest component, adding fragments to
 * an activity, validating placeholder condition arrays, sizing and formatting byte counts,
 * checking usage-stats access, and rounding and map-capacity math. ensureComponentEnabled looks
 * the package up through getPackageInfo_shadow before it decides whether to enable the component.
 * addFragmentWithDefaults resolves a bit mask of defaults and forwards to addFragment.
 * formatByteSize produces a (value, unit) Pair, and formatStorageSize uses that unit string to
 * pick how many decimals to print.
 */
package app.support;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.litepal.exceptions.DataSupportException;

/**
 * Holds only static methods, and being abstract it cannot be instantiated directly.
 */
public abstract class FragmentNavigator {

    /**
     * Leaves the component enabled: COMPONENT_ENABLED_STATE_ENABLED is written unless the current
     * state is already explicitly enabled or the manifest default is found enabled; flags is never
     * read.
     */
    public static void ensureComponentEnabled(
            PackageManager packageManager,
            ComponentName componentName,
            int flags/* ignored */) {
        int state = packageManager.getComponentEnabledSetting(componentName);
        switch (state) {
            case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
                return;
            // An explicit DISABLED state breaks out of the switch straight to the enabling call.
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
                break;
            // In the default state the manifest decides, so the component is looked up by class
            // name among the package's activities, services and providers.
            default:
                try {
                    String packageName = componentName.getPackageName();
                    String className = componentName.getClassName();
                    // The flags ask for disabled components as well, so a component that is
                    // disabled in the manifest can still be found and then enabled.
                    PackageInfo packageInfo = getPackageInfo_shadow(
                            packageManager,
                            packageName,
                            PackageManager.GET_SERVICES
                                    | PackageManager.GET_DISABLED_COMPONENTS
                    );
                    ComponentInfo[][] groups;
                    int groupIndex;
                    ComponentInfo[] infos;
                    {
                        groups = new ComponentInfo[3][];
                        groups[groupIndex = 0] = packageInfo.activities;
                        groups[groupIndex = 1] = packageInfo.services;
                        groups[groupIndex = 2] = packageInfo.providers;
                        ComponentInfo component;
                        // Labeled block: break search leaves with the match, while running off the
                        // end of the loops sets component to null.
                        search:
                        {
                            // Arrays that the PackageInfo does not carry are null and are skipped.
                            for (groupIndex = 0; groupIndex < groups.length; groupIndex++) {
                                infos = groups[groupIndex];
                                if (infos != null) {
                                    for (ComponentInfo info : infos) {
                                        if (((ComponentInfo) info).name.equals(className)) {
                                            component = info;
                                            break search;
                                        }
                                    }
                                }
                            }
                            component = null;
                        }
                        // An unknown class name is handled like a disabled one: this plain break
                        // exits the switch and the component is enabled.
                        if (component == null) {
                            break;
                        }
                        // ComponentInfo.isEnabled also requires the owning application to be
                        // enabled, so a disabled application leads to the enabling call too.
                        if (((ComponentInfo) component).isEnabled()) {
                            return;
                        }
                        break;
                    }
                } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                    // fall through and enable the component
                }
        }
        // DONT_KILL_APP keeps the app process running when the setting changes.
        packageManager.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Bit 1 of i2 drops fragment as the one to hide, and bits 16 and 32 force addToBackStack and
     * reordering to true; other bits are ignored. Example: i2 = 49 adds fragment2 without hiding
     * anything, with both flags on whatever z and z2 hold.
     */
    public static void addFragmentWithDefaults(AppCompatActivity appCompatActivity, Fragment fragment, Fragment fragment2, String str, int i, boolean z, boolean z2, int i2) {
        addFragment(appCompatActivity,
                (i2 & 1) != 0 ? null : fragment, fragment2,
                str, i,
                (i2 & 16) != 0 ? true : z,
                (i2 & 32) != 0 ? true : z2);
    }

    /**
     * 检查占位符
     */
    public static void checkPlaceholderCount(String... conditions) {
        // A null or empty array passes without a check; otherwise the array must hold the first
        // string plus exactly one argument per ? in it.
        if (conditions != null && conditions.length > 0) {
            String firstCondition = conditions[0];
            int placeholdersCount = 0;
            String placeholder = "?";
            if (!TextUtils.isEmpty(firstCondition) && !TextUtils.isEmpty(placeholder)) {
                // Counts by cutting the string after each match. Example: "name = ? and age > ?"
                // gives 2, so {condition, "a", "5"} of length 3 passes, and a length of 2 throws.
                int index = firstCondition.indexOf(placeholder);
                while (index != -1) {
                    placeholdersCount++;
                    firstCondition = firstCondition.substring(index + 1);
                    index = firstCondition.indexOf(placeholder);
                }
            }

            // A null or empty first string counts zero placeholders, so only a one-element array
            // passes.
            if (conditions.length != placeholdersCount + 1) {
                throw new DataSupportException("The parameters in conditions are incorrect.");
            }
        }
    }

    /**
     * Picks a 1024-based unit by magnitude and divides by it. Example: 1,572,864 gives (1.5,
     * "MB"), 1536 gives (1.5, "KB") and 500 gives (500.0, "B").
     */
    public static final Pair formatByteSize(long l) {
        if (l >= 1024 * 1024 * 1024) {
            // Values of 1 GiB and up stay in GB however large, e.g. 5,368,709,120 gives (5.0,
            // "GB").
            return new Pair((double) l / (1024 * 1024 * 1024), "GB");
        } else if (l >= 1024 * 1024) {
            double b = (double) l / (1024 * 1024);
            return b > 1024 ? new Pair(b, "GB") : new Pair(b, "MB");
        } else if (l >= 1024) {
            double b = (double) l / 1024;
            return b > 1024 ? new Pair(b, "MB") : new Pair(b, "KB");
        } else {
            double b = (double) l;
            return b > 1024 ? new Pair(b / 1024, "KB") : new Pair(b, "B");
        }
    }

    /**
     * 按单位格式化数据大小
     */
    public static final String formatStorageSize(Pair eventParam) {
        // Throws on a null pair; the first component must be a Number or the cast fails.
        Intrinsics.checkNotNullParameter(eventParam, "storageSize");
        // GB, MB and their one-letter forms print two decimals, e.g. (1.5, "MB") gives "1.50".
        if (Intrinsics.areEqual(eventParam.getSecond(), "GB") || Intrinsics.areEqual(eventParam.getSecond(), "G")) {
            // English symbols keep '.' as the decimal separator whatever the device locale is.
            return new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ENGLISH)).format(((Number) eventParam.getFirst()).doubleValue());
        } else if (Intrinsics.areEqual(eventParam.getSecond(), "MB") || Intrinsics.areEqual(eventParam.getSecond(), "M")) {
            return new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ENGLISH)).format(((Number) eventParam.getFirst()).doubleValue());
        } else if (Intrinsics.areEqual(eventParam.getSecond(), "KB") || Intrinsics.areEqual(eventParam.getSecond(), "K")) {
            // KB or K prints one decimal, e.g. (1.5, "KB") gives "1.5".
            return new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH)).format(((Number) eventParam.getFirst()).doubleValue());
        } else {
            // Any other unit, including "B", prints a whole number; DecimalFormat rounds
            // half-even, so 2.5 gives "2".
            return new DecimalFormat("0", new DecimalFormatSymbols(Locale.ENGLISH)).format(((Number) eventParam.getFirst()).doubleValue());
        }
    }

    /**
     * Asks each ClassIndexer in list order for the index of clazz and returns the first result
     * other than 2; an empty list or all 2s yields 1. Elements that are not ClassIndexer instances
     * make the loop's cast fail.
     */
    public static int getParserPriority(
            List list,
            Class clazz
    ) {
        for (ClassIndexer classIndexer : (List<ClassIndexer>) list) {
            int val = classIndexer.getIndex(clazz);
            if (val != 2)
                return val;
        }
        return 1;
    }

    /**
     * Returns "" instead of null when the context has no Resources or the lookup yields null; an
     * unknown resId still throws from getString.
     */
    public static final String getStringOrEmpty(Context context, int resId) {
        Resources resources = context.getResources();
        String string = resources != null ? resources.getString(resId, Locale.getDefault()) : null;
        return string == null ? "" : string;
    }

    public static void addFragment(
            AppCompatActivity appCompatActivity,
            Fragment hideFragment,
            Fragment newFragment,
            String tag,
            int containerViewId,
            boolean addToBackStack,
            boolean setReorderingAllowed) {
        // The activity, fragment and tag must be non-null, and this is checked before any
        // transaction starts.
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        Intrinsics.checkNotNullParameter(newFragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "");
        // newFragment is added, not swapped in, so fragments already in the container stay
        // attached; hiding hideFragment keeps it attached but invisible.
        fragmentTransaction.add(containerViewId, newFragment, tag);
        if (hideFragment != null) {
            fragmentTransaction.hide(hideFragment);
        }
        if (setReorderingAllowed) {
            fragmentTransaction.setReorderingAllowed(true);
        }
        // The tag doubles as the back-stack entry name, so popping by that name undoes this add
        // and the hide together.
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        // Runs asynchronously and, unlike commit, does not throw after the activity has saved its
        // state; the change may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 是否有权限获取使用信息
     *
     * @return TRUE:已授权；FALSE:未授权
     */
    public static final boolean hasUsageStatsPermission(Context context) {
        // A null context, a missing AppOpsManager or any exception all count as not granted.
        if (context == null) {
            return false;
        } else {
            try {
                Object systemService = context.getSystemService(Context.APP_OPS_SERVICE);
                AppOpsManager appOpsManager = null;
                if (systemService instanceof AppOpsManager) {
                    appOpsManager = ((AppOpsManager) systemService);
                }
                Integer mode = null;
                int i = Build.VERSION.SDK_INT;
                // From API 29, unsafeCheckOpNoThrow takes the place of the deprecated
                // checkOpNoThrow, with the same arguments.
                if (i >= 29) {
                    if (appOpsManager != null) {
                        mode = appOpsManager.unsafeCheckOpNoThrow(
                                AppOpsManager.OPSTR_GET_USAGE_STATS,
                                android.os.Process.myUid(),
                                context.getPackageName()
                        );
                    }
                } else if (appOpsManager != null) {
                    mode = appOpsManager.checkOpNoThrow(
                            AppOpsManager.OPSTR_GET_USAGE_STATS,
                            android.os.Process.myUid(),
                            context.getPackageName()
                    );
                }
                if (mode == null) {
                    return false;
                } else if (mode == AppOpsManager.MODE_DEFAULT) {
                    // MODE_DEFAULT falls back to the ordinary PACKAGE_USAGE_STATS permission
                    // check.
                    return context.checkCallingOrSelfPermission(
                            Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED;
                }
                // Every other mode, such as MODE_IGNORED or MODE_ERRORED, counts as denied.
                return mode == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * pm is not used; the lookup goes through PackageManagerInvokeRedirect with this class's class
     * loader, and any NameNotFoundException reaches the caller.
     */
    public static PackageInfo getPackageInfo_shadow(PackageManager pm, String packageName, int flag) throws PackageManager.NameNotFoundException {
        return PackageManagerInvokeRedirect.getPackageInfo(FragmentNavigator.class.getClassLoader(), packageName, flag);
    }

    /**
     * NaN throws, and values beyond the int range, infinities included, clamp to Integer.MAX_VALUE
     * or MIN_VALUE. Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
     */
    public static final int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else if (value > (double) Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else {
            return value < (double) Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
        }
    }

    /**
     * Copies the map's first entry, in its iteration order, into an immutable single-entry map; an
     * empty map makes next() throw NoSuchElementException.
     */
    public static Map firstEntry(Map map) {
        Map.Entry entry;
        entry = (Map.Entry) map.entrySet().iterator().next();
        Map singleton;
        singleton = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singleton, "with(entries.iterator().…ingletonMap(key, value) }");
        return singleton;
    }

    /**
     * Turns an expected element count into a hash-table capacity that stays under a 0.75 load
     * factor.
     */
    public static final int growCapacity(int i) {
        int r;
        if (i < 0) {
            // negative values pass through unchanged
            r = i;
        } else if (i < 3) {
            // Counts 0 to 2 just add one: 0 gives 1 and 2 gives 3.
            r = i + 1;
        } else if (i < Integer.MAX_VALUE / 2 + 1) {
            // Example: 12 gives 12 / 0.75 + 1 = 17, with the float result truncated toward zero.
            r = (int) ((float) i / .75F + 1.0F);
        } else {
            // From 2^30 upward the result is pinned at Integer.MAX_VALUE.
            r = Integer.MAX_VALUE;
        }
        return r;
    }
}
