package app.support;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.facebook.FacebookActivity;
import com.facebook.FacebookException;
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.litepal.exceptions.DataSupportException;

public abstract class FragmentNavigator {

    public static final ValueTriple EMPTY = new ValueTriple(null, null, null);

    public static ValueTriple sharedInstance;

    public static final void presentDialog(ShareSource appCall, ArgumentsProvider provider, MediaItemInfo feature) {
        Intrinsics.checkNotNullParameter(appCall, "appCall");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Context context = AdsRuntime.getApplicationContext();
        String path = feature.getAction();
        ConfigHolder4 config = queryProtocolVersion(feature);
        int protocolVersion = config.retryCount;
        // -1 means no protocol version is shared between the app and the installed native app, so
        // no dialog can be shown.
        if (protocolVersion == -1) {
            // 版本不兼容
            throw new FacebookException("Cannot present this dialog. This likely means " + "that the Facebook app is not installed.");
        }
        // The parameter set depends on the negotiated version. A null bundle becomes empty so the
        // intent always carries one.
        Bundle bundle = PackageInfoHelper.isVersionCompatible(protocolVersion) ? provider.getParameters() : provider.getLegacyParameters();
        if (bundle == null) {
            bundle = new Bundle();
        }
        String callId = appCall.getCallId().toString();
        Intent intent;
        intent = null;
        // If CrashShield.isTracked reports the class, or anything in the block throws, intent
        // stays null and the exception below is raised.
        if (!CrashShield.isTracked(PackageInfoHelper.class)) {
            try {
                NativeAppLauncher lat = config.state;
                if (lat != null) {
                    Intent intent2 = new Intent()
                            .setAction("com.facebook.platform.PLATFORM_ACTIVITY")
                            .setPackage(lat.getPackageName())
                            .addCategory("android.intent.category.DEFAULT");
                    Intent resolved = PackageInfoHelper.resolveActivityIntent(context, intent2);
                    if (resolved != null) {
                        PackageInfoHelper.setupProtocolRequestIntent(resolved, callId, path, config.retryCount, bundle);
                        intent = resolved;
                    }
                }
            } catch (Throwable th) {
                CrashShield.report(th, PackageInfoHelper.class);
            }
        }
        if (intent == null) {
            throw new FacebookException(
                    "Unable to create Intent; this likely means the" +
                            "Facebook app is not installed.");
        }
        appCall.setRequestIntent(intent);
    }


    public static final void startPassThrough(ShareSource appCall, FacebookException facebookException) {
        Intrinsics.checkNotNullParameter(appCall, "appCall");
        Context applicationContext = AdsRuntime.getApplicationContext();
        LibraryVersionInfo.verifyFacebookActivity(applicationContext, true);
        Intent intent = new Intent();
        intent.setClass(AdsRuntime.getApplicationContext(), FacebookActivity.class);
        intent.setAction("PassThrough");
        // The pass-through request carries no action, only the exception packed as a bundle, at
        // the latest protocol version.
        PackageInfoHelper.setupProtocolRequestIntent(
                intent,
                appCall.getCallId().toString(),
                null,
                PackageInfoHelper.getLatestVersion(),
                PackageInfoHelper.createBundleForException(facebookException)
        );
        appCall.setRequestIntent(intent);
    }

    public static final void startDialogFragment(ShareSource appCall, String action, Bundle bundle) {
        Intrinsics.checkNotNullParameter(appCall, "appCall");
        Context applicationContext = AdsRuntime.getApplicationContext();
        LibraryVersionInfo.verifyFacebookActivity(applicationContext, true);
        LibraryVersionInfo.verifyInternetPermission(applicationContext, true);
        Bundle bundle2 = new Bundle();
        // The dialog's action and its parameters are nested under "action" and "params" in one
        // bundle.
        bundle2.putString("action", action);
        bundle2.putBundle("params", bundle);
        Intent intent = new Intent();
        PackageInfoHelper.setupProtocolRequestIntent(intent, appCall.getCallId().toString(),
                action, PackageInfoHelper.getLatestVersion(), bundle2);
        intent.setClass(AdsRuntime.getApplicationContext(), FacebookActivity.class);
        intent.setAction("FacebookDialogFragment");
        appCall.setRequestIntent(intent);
    }

    public static final Map withDefault(Map map, UnaryFunction defaultValue) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // An existing default map is unwrapped first, so defaults never stack; the new default
        // replaces the old one.
        return map instanceof DefaultValueMap ? withDefault(((DefaultValueMapImpl) (DefaultValueMap) map).map, defaultValue) : new DefaultValueMapImpl(map, defaultValue);
    }


    public static void ensureComponentEnabled(
            PackageManager packageManager,
            ComponentName componentName,
            int flags/* ignored */) {
        // Only an explicit ENABLED state returns early. An explicit DISABLED state is overridden
        // to enabled below.
        int state = packageManager.getComponentEnabledSetting(componentName);
        switch (state) {
            case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
                return;
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
                break;
            default:
                try {
                    String packageName = componentName.getPackageName();
                    String className = componentName.getClassName();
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
                        // In the default state the manifest decides. Search activities, services
                        // and providers for the class name, skipping null groups. Enable only if
                        // the component is missing or disabled in the manifest.
                        groups = new ComponentInfo[3][];
                        groups[groupIndex = 0] = packageInfo.activities;
                        groups[groupIndex = 1] = packageInfo.services;
                        groups[groupIndex = 2] = packageInfo.providers;
                        ComponentInfo component;
                        search:
                        {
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
                        if (component == null) {
                            break;
                        }
                        if (((ComponentInfo) component).isEnabled()) {
                            return;
                        }
                        break;
                    }
                } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                    // fall through and enable the component
                }
        }
        // DONT_KILL_APP applies the change without stopping the app's process.
        packageManager.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Type-erasure trick: the unchecked cast to T lets any checked exception escape without a
     * throws clause. The declared return type lets callers write "throw rethrow(x)" so the
     * compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    public static Object getTaskResult(ServiceRequest task) {
        try {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            Exception exception;
            // The error is read under the same lock as the task's other state. It is wrapped in
            // ExecutionException and escapes unchecked through rethrow.
            synchronized (task.lock) {
                exception = task.error;
            }
            throw new ExecutionException(exception);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    public static void addFragmentWithDefaults(AppCompatActivity appCompatActivity, Fragment fragment, Fragment fragment2, String str, int i, boolean z, boolean z2, int i2) {
        // Bit 1 drops the fragment to hide. Bit 16 forces addToBackStack and bit 32 forces
        // reordering. No other bit has an effect.
        addFragment(appCompatActivity,
                (i2 & 1) != 0 ? null : fragment, fragment2,
                str, i,
                (i2 & 16) != 0 ? true : z,
                (i2 & 32) != 0 ? true : z2);
    }


    public static Object awaitTaskResult(ServiceRequest task) {
        try {
            Objects.requireNonNull(task, "Task must not be null");
            boolean done;
            // Reads the done flag under the task's lock. A finished task returns at once instead
            // of waiting on a latch no listener would release.
            synchronized (task.lock) {
                done = task.done;
            }
            if (done) {
                return getTaskResult(task);
            }
            TypedHolder typedHolder = new TypedHolder(5);
            Executor executor = ExecutorHolder.PARALLEL_EXECUTOR;
            // The same holder is registered as both success and failure callback, so either
            // outcome reaches it before the await below. Each add is followed by flushListeners.
            task.listeners.add(new ExecutorTask(executor, (SuccessCallback) typedHolder));
            task.flushListeners();
            task.listeners.add(new ExecutorTask(executor, (FailureCallback) typedHolder));
            task.flushListeners();
            ((CountDownLatch) typedHolder.target).await();
            return getTaskResult(task);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final boolean isFeatureAvailable(MediaItemInfo feature) {
        int protocolVersion = queryProtocolVersion(feature).retryCount;
        // Same -1 sentinel as presentDialog: available means some protocol version matched.
        return protocolVersion != -1;
    }

    /**
     * 字符转换
     */
    public static String changeCase(String str) {
        if (str != null) {
            String cases = (String) NameCaseConfig.getInstance().caseMode;
            if ("keep".equals(cases)) {
                return str;
            } else if ("upper".equals(cases)) {
                return str.toUpperCase(Locale.US);
            } else {
                return str.toLowerCase(Locale.US);
            }
        }
        return null;
    }

    /**
     * 检查占位符
     */
    public static void checkPlaceholderCount(String... conditions) {
        if (conditions != null && conditions.length > 0) {
            // The first element is the clause and the rest are its arguments. "a = ? and b = ?"
            // must come with exactly 2 arguments, 3 elements in all. Null or empty input passes.
            String firstCondition = conditions[0];
            int placeholdersCount = 0;
            String placeholder = "?";
            if (!TextUtils.isEmpty(firstCondition) && !TextUtils.isEmpty(placeholder)) {
                int index = firstCondition.indexOf(placeholder);
                while (index != -1) {
                    placeholdersCount++;
                    firstCondition = firstCondition.substring(index + 1);
                    index = firstCondition.indexOf(placeholder);
                }
            }

            if (conditions.length != placeholdersCount + 1) {
                throw new DataSupportException("The parameters in conditions are incorrect.");
            }
        }
    }

    public static final Pair formatByteSize(long l) {
        // Binary units. For example 1536 gives (1.5, "KB") and 3 * 1024 * 1024 gives (3.0, "MB").
        if (l >= 1024 * 1024 * 1024) {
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

    public static void logDebug(String str, String str2, Object o1) {
        String logTag = logTag(str);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(str2, o1));
        }
    }

    public static void logDebugArgs(String str, String str2, Object... objArr) {
        String logTag = logTag(str);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(str2, objArr));
        }
    }

    public static void logError(String str, String str2, Throwable th) {
        String logTag = logTag(str);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, str2, th);
        }
    }

    public static Object applyOperation(KeyedNode node, Object acc, BinaryFunction operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Folding a single element is one call of the operation with the accumulator first.
        return operation.invoke(acc, node);
    }

    /**
     * 按单位格式化数据大小
     */
    public static final String formatStorageSize(Pair eventParam) {
        Intrinsics.checkNotNullParameter(eventParam, "storageSize");
        // GB and MB get two decimals, KB one, and anything else none. Locale.ENGLISH keeps '.' as
        // the separator, so (1.5, "KB") gives "1.5".
        if (Intrinsics.areEqual(eventParam.getSecond(), "GB") || Intrinsics.areEqual(eventParam.getSecond(), "G")) {
            return new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ENGLISH)).format(((Number) eventParam.getFirst()).doubleValue());
        } else if (Intrinsics.areEqual(eventParam.getSecond(), "MB") || Intrinsics.areEqual(eventParam.getSecond(), "M")) {
            return new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ENGLISH)).format(((Number) eventParam.getFirst()).doubleValue());
        } else if (Intrinsics.areEqual(eventParam.getSecond(), "KB") || Intrinsics.areEqual(eventParam.getSecond(), "K")) {
            return new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH)).format(((Number) eventParam.getFirst()).doubleValue());
        } else {
            return new DecimalFormat("0", new DecimalFormatSymbols(Locale.ENGLISH)).format(((Number) eventParam.getFirst()).doubleValue());
        }
    }

    public static KeyedNode getElementByKey(KeyedNode keyedNode, Sentinel key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // As a single-element context, this node is found only by its own key; any other key gives
        // null.
        if (!Intrinsics.areEqual(keyedNode.getKey(), key)) {
            return null;
        }
        return keyedNode;
    }

    public static CoroutineContext minusKey(KeyedNode keyedNode, Sentinel key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing the node's own key leaves the empty context; any other key leaves the node
        // unchanged.
        return Intrinsics.areEqual(keyedNode.getKey(), key) ? EmptyContext.INSTANCE : keyedNode;
    }

    public static CoroutineContext plusContext(KeyedNode keyedNode, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding the empty context is a no-op. Otherwise the other context is folded onto this
        // node one element at a time.
        return (context == EmptyContext.INSTANCE) ? keyedNode : (CoroutineContext) context.fold(keyedNode, ContextCombiner.INSTANCE);
    }

    public static int getParserPriority(
            List list,
            Class clazz
    ) {
        for (ClassIndexer classIndexer : (List<ClassIndexer>) list) {
            int val = classIndexer.getIndex(clazz);
            // Returns the first answer other than 2; 2 means "no opinion" from that indexer. If
            // every indexer returns 2, the result is 1.
            if (val != 2)
                return val;
        }
        return 1;
    }

    public static int getImageOrientation(
            List parsers,
            InputStream stream,
            ArrayPool byteArrayPool
    ) {
        try {
            if (null == stream)
                return -1;
            if (!stream.markSupported())
                stream = new RecyclableBufferedInputStream(stream, byteArrayPool);
            // Marks up to 5 MiB so each parser can read ahead and reset() rewinds to the start. A
            // stream without mark support is wrapped first, because reset() would fail on it.
            stream.mark(5 * 1024 * 1024);
            for (int i = 0, size = parsers.size(); i < size; i++) {
                HeaderParser parser = (HeaderParser) parsers.get(i);
                int type;
                try {
                    type = parser.getOrientation(stream, byteArrayPool);
                } finally {
                    // Reset runs in finally so the next parser starts at byte 0 even if this one
                    // throws.
                    stream.reset();
                }
                if (-1 != type)
                    return type;
            }
            return -1;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    public static ImageType getImageType(
            List parsers,
            InputStream stream,
            ArrayPool byteArrayPool
    ) {
        try {
            if (null == stream)
                return ImageType.UNKNOWN;
            if (!stream.markSupported())
                stream = new RecyclableBufferedInputStream(stream, byteArrayPool);
            stream.mark(5 * 1024 * 1024);
            for (int i = 0, size = parsers.size(); i < size; i++) {
                HeaderParser parser = (HeaderParser) parsers.get(i);
                ImageType type;
                try {
                    type = parser.getType(stream);
                } finally {
                    stream.reset();
                }
                if (ImageType.UNKNOWN != type)
                    return type;
            }
            return ImageType.UNKNOWN;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static ImageType getImageTypeFromBuffer(
            List parsers,
            ByteBuffer buffer
    ) {
        if (null == buffer)
            return ImageType.UNKNOWN;
        for (int i = 0, size = parsers.size(); i < size; i++) {
            HeaderParser parser = (HeaderParser) parsers.get(i);
            ImageType type;
            try {
                type = parser.getType(buffer);
            } finally {
                ((Buffer) buffer).position(0);
            }
            if (ImageType.UNKNOWN != type)
                return type;
        }
        return ImageType.UNKNOWN;
    }

    public static void logInfo(String str, String str2, Object o1) {
        String logTag = logTag(str);
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format(str2, o1));
        }
    }


    public static String logTag(String str) {
        // Before API 26, Log.isLoggable rejects tags over 23 characters. "TRuntime." uses 9 of
        // them, so any str longer than 14 characters is cut.
        if (Build.VERSION.SDK_INT < 26) {
            String str2 = CommonUtils3.concatStrings("TRuntime.", str);
            return str2.length() > 23 ? str2.substring(0, 23) : str2;
        }
        return CommonUtils3.concatStrings("TRuntime.", str);
    }

    public static final ConfigHolder4 queryProtocolVersion(MediaItemInfo feature) {
        ConfigHolder4 result = null;
        String appId = AdsRuntime.getApplicationId();
        String actionName = feature.getAction();
        String featureName = feature.name();
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        Intrinsics.checkNotNullParameter(featureName, "featureName");
        FeatureConfig value = null;
        // An empty action or feature name skips the settings lookup. The supported versions then
        // fall back to the single minimum version from the feature.
        if (!(actionName.length() == 0) && !(featureName.length() == 0)) {
            NetworkRequestConfig settings = AppSettingsStore.getAppSettings(appId);
            if (settings != null) {
                Map featureMap = (Map) settings.extras.get(actionName);
                if (featureMap != null) {
                    value = (FeatureConfig) featureMap.get(featureName);
                }
            }
        }
        int[] supported = value == null ? null : value.supportedVersions;
        if (supported == null) {
            supported = new int[]{feature.getMinVersion()};
        }
        // result stays null when the class is tracked or the lookup throws.
        if (!CrashShield.isTracked(PackageInfoHelper.class)) {
            try {
                List versions = (List) PackageInfoHelper.actionVersions.get(actionName);
                result = PackageInfoHelper.INSTANCE.getLatestAvailableVersion(
                        versions == null ? EmptyList.INSTANCE : versions,
                        supported);
            } catch (Throwable th) {
                CrashShield.report(th, PackageInfoHelper.class);
            }
        }
        return result;
    }

    public static final String getStringOrEmpty(Context context, int resId) {
        Resources resources = context.getResources();
        // A null Resources or a null string both become "".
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
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        Intrinsics.checkNotNullParameter(newFragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "");
        // The new fragment is added before the old one is hidden, all in one transaction, so both
        // changes commit together.
        fragmentTransaction.add(containerViewId, newFragment, tag);
        if (hideFragment != null) {
            fragmentTransaction.hide(hideFragment);
        }
        if (setReorderingAllowed) {
            fragmentTransaction.setReorderingAllowed(true);
        }
        if (addToBackStack) {
            // The back stack entry is named by the same tag used to add the fragment.
            fragmentTransaction.addToBackStack(tag);
        }
        // Allows committing after the activity saved its state. The transaction may then be lost
        // if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 是否有权限获取使用信息
     *
     * @return TRUE:已授权；FALSE:未授权
     */
    public static final boolean hasUsageStatsPermission(Context context) {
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
                // From API 29 unsafeCheckOpNoThrow replaces the deprecated checkOpNoThrow. Both
                // return a mode without throwing for a denied op.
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
                    return context.checkCallingOrSelfPermission(
                            Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED;
                }
                return mode == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    public static PackageInfo getPackageInfo_shadow(PackageManager pm, String packageName, int flag) throws PackageManager.NameNotFoundException {
        return PackageManagerInvokeRedirect.getPackageInfo(FragmentNavigator.class.getClassLoader(), packageName, flag);
    }

    public static final int roundToInt(double value) {
        // Out-of-range values clamp to the int limits. Math.round rounds halves up, so 2.5 gives 3
        // and -2.5 gives -2.
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else if (value > (double) Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else {
            return value < (double) Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
        }
    }

    public static Map firstEntry(Map map) {
        Map.Entry entry;
        // iterator().next() throws NoSuchElementException on an empty map. The result is an
        // immutable single-entry map.
        entry = (Map.Entry) map.entrySet().iterator().next();
        Map singleton;
        singleton = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singleton, "with(entries.iterator().…ingletonMap(key, value) }");
        return singleton;
    }

    public static final int growCapacity(int i) {
        int r;
        // Sizing for a 0.75 load factor: 12 gives (int)(12 / 0.75 + 1) = 17. Values 0 to 2 just
        // add one, and very large inputs clamp to Integer.MAX_VALUE.
        if (i < 0) {
            // negative values pass through unchanged
            r = i;
        } else if (i < 3) {
            r = i + 1;
        } else if (i < Integer.MAX_VALUE / 2 + 1) {
            r = (int) ((float) i / .75F + 1.0F);
        } else {
            r = Integer.MAX_VALUE;
        }
        return r;
    }
}
