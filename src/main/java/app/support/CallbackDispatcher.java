package app.support;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import com.applovin.exoplayer2.g_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.calvetec.saver.viewmodel.SecurityViewModel;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.OnFailureListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is one callback whose branch is picked by taskId inside each interface method. An
 * id a method does not list falls to that method's default branch.
 */
public final class CallbackDispatcher implements g_2.a, OnFailureListener, AppLovinSdk.SdkInitializationListener, FeatureCallback, ExceptionCallback, ValueMapper {

    public static final CallbackDispatcher TASK_0 = new CallbackDispatcher(0);

    public static final CallbackDispatcher TASK_1 = new CallbackDispatcher(1);

    public static final CallbackDispatcher TASK_2 = new CallbackDispatcher(2);

    public static final CallbackDispatcher TASK_3 = new CallbackDispatcher(3);

    public static final CallbackDispatcher TASK_4 = new CallbackDispatcher(4);

    public static final CallbackDispatcher TASK_5 = new CallbackDispatcher(5);

    public static final CallbackDispatcher TASK_6 = new CallbackDispatcher(6);

    public static final CallbackDispatcher TASK_7 = new CallbackDispatcher(7);

    public static final CallbackDispatcher TASK_8 = new CallbackDispatcher(8);

    public static final CallbackDispatcher TASK_9 = new CallbackDispatcher(9);

    public static final CallbackDispatcher TASK_10 = new CallbackDispatcher(10);

    public static final CallbackDispatcher TASK_11 = new CallbackDispatcher(11);

    public static final CallbackDispatcher TASK_12 = new CallbackDispatcher(12);

    public static final CallbackDispatcher TASK_13 = new CallbackDispatcher(13);

    public static final CallbackDispatcher TASK_14 = new CallbackDispatcher(14);

    public static final CallbackDispatcher TASK_15 = new CallbackDispatcher(15);

    public static final CallbackDispatcher TASK_16 = new CallbackDispatcher(16);

    public static final CallbackDispatcher TASK_17 = new CallbackDispatcher(17);

    public static final CallbackDispatcher TASK_18 = new CallbackDispatcher(18);

    public static final CallbackDispatcher TASK_19 = new CallbackDispatcher(19);

    public static final CallbackDispatcher TASK_20 = new CallbackDispatcher(20);

    public static final CallbackDispatcher TASK_21 = new CallbackDispatcher(21);

    public static final CallbackDispatcher TASK_22 = new CallbackDispatcher(22);

    public static final CallbackDispatcher TASK_23 = new CallbackDispatcher(23);

    public static final CallbackDispatcher TASK_24 = new CallbackDispatcher(24);

    public static final CallbackDispatcher TASK_25 = new CallbackDispatcher(25);

    public static final CallbackDispatcher TASK_27 = new CallbackDispatcher(27);

    public final int taskId;

    public CallbackDispatcher(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public void onCompleted(boolean enabled) {
        int id = this.taskId;
        // Ids 10-14 and 16-24 have their own cases. Every other id, including 0-9, 15, 25 and 27,
        // runs the default ANR branch. Except for id 22, a false value does nothing.
        switch (id) {
            case 10: {
                if (!enabled) {
                    return;
                }
                AdsRuntime adsRuntime = AdsRuntime.INSTANCE;
                if (!AdsRuntime.isInitialized()) {
                    return;
                }
                // Each report type is paired with the instance whose case handles it: CrashReport
                // with 23, ErrorReport with 24 and AnrReport with 25. Nothing is registered unless
                // the feature is on and the runtime is initialized.
                FeatureManager.register(FeatureType.CrashReport, TASK_23);
                FeatureManager.register(FeatureType.ErrorReport, TASK_24);
                FeatureManager.register(FeatureType.AnrReport, TASK_25);
                return;
            }
            case 11: {
                if (!enabled) {
                    return;
                }
                AdsRuntime adsRuntime = AdsRuntime.INSTANCE;
                // A class already recorded by ExceptionGuard is skipped. Any Throwable is reported
                // against that same class. Cases 16-20, 22 and the default branch follow the same
                // pattern.
                boolean tracked = ExceptionGuard.isTracked(ActivityTracker.class);
                if (tracked) {
                    return;
                }
                try {
                    EventQueue eventQueue = EventQueue.INSTANCE;
                    QueuedEvent evt = new QueuedEvent();
                    // The event is queued before flush so that this flush includes it.
                    EventQueue.pending.add(evt);
                    EventQueue.flush();
                } catch (Throwable t) {
                    ExceptionGuard.report(t, ActivityTracker.class);
                }
                return;
            }
            case 12: {
                if (enabled) {
                    AdsRuntime adsRuntime = AdsRuntime.INSTANCE;
                    // Cases 12-14 only ever set their flag. A false value leaves the earlier state
                    // as it was.
                    AdsRuntime.initFlag = true;
                    return;
                }
                return;
            }
            case 13: {
                if (enabled) {
                    AdsRuntime adsRuntime = AdsRuntime.INSTANCE;
                    AdsRuntime.secondFlag = true;
                    return;
                }
                return;
            }
            case 14: {
                if (enabled) {
                    AdsRuntime adsRuntime = AdsRuntime.INSTANCE;
                    AdsRuntime.thirdFlag = true;
                    return;
                }
                return;
            }
            case 16: {
                if (enabled) {
                    AppState appState = AppState.INSTANCE;
                    boolean tracked = ExceptionGuard.isTracked(AppState.class);
                    if (tracked) {
                        return;
                    }
                    try {
                        AdsRuntime adsRuntime = AdsRuntime.INSTANCE;
                        AdsRuntime.getExecutor().execute(TaskHolder.APP_STATE_TASK);
                    } catch (Exception e) {
                        AdsRuntime adsRuntime2 = AdsRuntime.INSTANCE;
                        AdsRuntime adsRuntime3 = AdsRuntime.INSTANCE;
                    } catch (Throwable t) {
                        ExceptionGuard.report(t, AppState.class);
                    }
                    return;
                }
                return;
            }
            case 17: {
                if (enabled) {
                    ScreenMonitor screenMonitor = ScreenMonitor.INSTANCE;
                    boolean tracked = ExceptionGuard.isTracked(ScreenMonitor.class);
                    if (tracked) {
                        return;
                    }
                    try {
                        // The flag is set before start() runs, and it stays true even if start()
                        // throws.
                        ScreenMonitor.enabled = true;
                        screenMonitor.start();
                        return;
                    } catch (Throwable t) {
                        ExceptionGuard.report(t, ScreenMonitor.class);
                        return;
                    }
                }
                return;
            }
            case 18: {
                if (enabled) {
                    ReceiverRegistrar receiverRegistrar = ReceiverRegistrar.INSTANCE;
                    boolean tracked = ExceptionGuard.isTracked(ReceiverRegistrar.class);
                    if (tracked) {
                        return;
                    }
                    try {
                        BundleExt.schedule(TaskHolder.RECEIVER_TASK);
                        return;
                    } catch (Throwable t) {
                        ExceptionGuard.report(t, ReceiverRegistrar.class);
                        return;
                    }
                }
                return;
            }
            case 19: {
                if (enabled) {
                    DeprecatedEventFilter deprecatedEventFilter = DeprecatedEventFilter.instance;
                    boolean tracked = ExceptionGuard.isTracked(DeprecatedEventFilter.class);
                    if (tracked) {
                        return;
                    }
                    try {
                        // initialized is set before loading and is not cleared if
                        // loadDeprecatedEvents throws.
                        DeprecatedEventFilter.initialized = true;
                        deprecatedEventFilter.loadDeprecatedEvents();
                        return;
                    } catch (Throwable t) {
                        ExceptionGuard.report(t, DeprecatedEventFilter.class);
                        return;
                    }
                }
                return;
            }
            case 20: {
                if (enabled) {
                    BillingLibraryChecker billingLibraryChecker = BillingLibraryChecker.INSTANCE;
                    boolean tracked = ExceptionGuard.isTracked(BillingLibraryChecker.class);
                    if (tracked) {
                        return;
                    }
                    try {
                        // The flag is set before initializeIfNeeded runs and stays set if that
                        // call throws.
                        BillingLibraryChecker.initialized.set(true);
                        BillingLibraryChecker.initializeIfNeeded();
                        return;
                    } catch (Throwable t) {
                        ExceptionGuard.report(t, BillingLibraryChecker.class);
                        return;
                    }
                }
                return;
            }
            case 21: {
                if (enabled) {
                    LoggingBehavior loggingBehavior = LoggingBehavior.APP_EVENTS;
                    try {
                        // never runs; keeps the JSONException handler below legal for the compiler
                        if (false) {
                            throw (JSONException) null;
                        }
                        GraphCallback graphCallback = GraphCallback.INSTANCE;
                        Object obj = Key.DEFAULT;
                        AdsRuntime adsRuntime = AdsRuntime.INSTANCE;
                        String appId = AdsRuntime.getAppId();
                        // The path is the app id plus a fixed suffix, e.g.
                        // "123/cloudbridge_settings".
                        String path = Intrinsics.stringPlus(appId, "/cloudbridge_settings");
                        Key key = new Key(null, path, null, HttpMethod.GET, graphCallback, null, 32);
                        DebugLogger debugLogger = DebugLogger.settings;
                        // APP_EVENTS logging is switched on in both the success path and the
                        // JSONException path.
                        AdsRuntime.enableBehavior(loggingBehavior);
                        key.execute();
                    } catch (JSONException e) {
                        DebugLogger debugLogger2 = DebugLogger.settings;
                        ThrowableUtils.log(e);
                        AdsRuntime adsRuntime2 = AdsRuntime.INSTANCE;
                        AdsRuntime.enableBehavior(loggingBehavior);
                    }
                    return;
                }
                return;
            }
            case 22: {
                // This is the only case that acts on false. True sets firstLaunch, false clears
                // it, and both go through the guard.
                ConnectionState connectionState = ConnectionState.INSTANCE;
                if (enabled) {
                    DeviceSessionHolder deviceSessionHolder = DeviceSessionHolder.instance;
                    boolean tracked = ExceptionGuard.isTracked(DeviceSessionHolder.class);
                    if (tracked) {
                        return;
                    }
                    try {
                        DeviceSessionHolder.firstLaunch.set(true);
                        return;
                    } catch (Throwable t) {
                        ExceptionGuard.report(t, DeviceSessionHolder.class);
                        return;
                    }
                }
                DeviceSessionHolder deviceSessionHolder2 = DeviceSessionHolder.instance;
                boolean tracked2 = ExceptionGuard.isTracked(DeviceSessionHolder.class);
                if (tracked2) {
                    return;
                }
                try {
                    DeviceSessionHolder.firstLaunch.set(false);
                    return;
                } catch (Throwable t) {
                    ExceptionGuard.report(t, DeviceSessionHolder.class);
                    return;
                }
            }
            case 23: {
                if (enabled) {
                    CrashAndTokenHelper crashAndTokenHelper = CrashHandler.INSTANCE;
                    // The check of installedHandler and the install share one lock. Concurrent
                    // calls therefore cannot install two handlers, and a second enable only logs a
                    // warning.
                    synchronized (crashAndTokenHelper) {
                        AdsRuntime adsRuntime3 = AdsRuntime.INSTANCE;
                        if (AdsRuntime.isInitialized()) {
                            crashAndTokenHelper.uploadCrashReports();
                        }
                        boolean alreadyEnabled = CrashHandler.installedHandler != null;
                        if (alreadyEnabled) {
                            CrashAndTokenHelper crashHelper = CrashHandler.INSTANCE;
                            Log.w(CrashHandler.TAG, "Already enabled!");
                        } else {
                            // The current default handler is passed to the new one before the new
                            // one replaces it.
                            Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            CrashHandler crashHandlerNew = new CrashHandler(exceptionHandler, null);
                            CrashHandler.installedHandler = crashHandlerNew;
                            Thread.setDefaultUncaughtExceptionHandler(crashHandlerNew);
                        }
                    }
                    FeatureManager featureManager = FeatureManager.INSTANCE;
                    boolean isEnabled = FeatureManager.isEnabled(FeatureType.CrashShield);
                    // Uploads need an initialized runtime outside safe mode. ErrorLogger and
                    // ExceptionGuard are still enabled whenever CrashShield is on.
                    if (isEnabled) {
                        ErrorLogger.enabled = true;
                        AdsRuntime adsRuntime4 = AdsRuntime.INSTANCE;
                        boolean isInitialized = AdsRuntime.isInitialized();
                        if (isInitialized) {
                            boolean isSafeMode = BundleExt.isSafeMode();
                            if (!isSafeMode) {
                                File reportDir = ThreadUtils.getReportDir();
                                // A missing directory and a null listing both become an empty
                                // array, so the loop runs zero times.
                                File[] files = reportDir == null ? new File[]{} : reportDir.listFiles(CrashFileFilters.CRASH_FILTER);
                                if (files == null) {
                                    files = new File[]{};
                                }
                                ArrayList requests = new ArrayList();
                                int length = files.length;
                                int fileIndex = 0;
                                while (fileIndex < length) {
                                    File file = files[fileIndex];
                                    fileIndex++;
                                    // Invalid reports are skipped. A report whose JSON cannot be
                                    // built is dropped without a request.
                                    ErrorReport errorReport = ArrayUtils.loadReport(file);
                                    boolean valid = errorReport.isValid();
                                    if (valid) {
                                        JSONObject param = new JSONObject();
                                        try {
                                            ResultCallback resultCallback = new ResultCallback(errorReport, 3);
                                            param.put("crash_shield", errorReport.toString());
                                            ItemList2Keys itemList2Keys = Key.INSTANCE;
                                            Object[] formatArgs = new Object[1];
                                            AdsRuntime adsRuntime5 = AdsRuntime.INSTANCE;
                                            String appId2 = AdsRuntime.INSTANCE.getAppId();
                                            formatArgs[0] = appId2;
                                            // This gives e.g. "123/instruments" for app id 123.
                                            String format = String.format("%s/instruments", Arrays.copyOf(formatArgs, 1));
                                            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                                            requests.add(itemList2Keys.newRequest(null, format, param, resultCallback));
                                        } catch (JSONException e) {
                                        }
                                    }
                                }
                                boolean isEmpty = requests.isEmpty();
                                // No batch is sent when no report produced a request.
                                if (!isEmpty) {
                                    ItemList2 itemList2 = new ItemList2(requests);
                                    Key.INSTANCE.executeBatch(itemList2);
                                }
                            }
                        }
                        ExceptionGuard exceptionGuard = ExceptionGuard.instance;
                        ExceptionGuard.enabled = true;
                    }
                    FeatureManager featureManager2 = FeatureManager.INSTANCE;
                    boolean isEnabled2 = FeatureManager.isEnabled(FeatureType.ThreadCheck);
                    return;
                }
                return;
            }
            case 24: {
                if (enabled) {
                    AdsRuntime adsRuntime5 = AdsRuntime.INSTANCE;
                    boolean isInitialized2 = AdsRuntime.isInitialized();
                    if (isInitialized2) {
                        boolean isSafeMode2 = BundleExt.isSafeMode();
                        if (!isSafeMode2) {
                            File reportDir2 = ThreadUtils.getReportDir();
                            File[] files2 = reportDir2 == null ? new File[]{} : reportDir2.listFiles(CrashFileFilters.ERROR_FILTER);
                            Intrinsics.checkNotNullExpressionValue(files2, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                            ArrayList validReports = new ArrayList();
                            int length2 = files2.length;
                            int fileIndex = 0;
                            while (fileIndex < length2) {
                                File file2 = files2[fileIndex];
                                fileIndex++;
                                ReportFile exceptionFile = new ReportFile(file2);
                                boolean complete = false;
                                // Only reports with both content and payload are kept.
                                if (exceptionFile.content != null && exceptionFile.payload != null) {
                                    complete = true;
                                }
                                if (complete) {
                                    validReports.add(exceptionFile);
                                }
                            }
                            // Sorting happens before the cap, so at most the first 1000 in
                            // comparator order are uploaded. For example, 1500 valid reports send
                            // 1000. The callback still receives the whole list.
                            CollectionsKt.sortWith(validReports, ItemComparator.BY_NULLABLE_LONG);
                            JSONArray reportArray = new JSONArray();
                            int reportIndex = 0;
                            int maxReports = Math.min(validReports.size(), 1000);
                            while (reportIndex < maxReports) {
                                int idx = reportIndex;
                                reportIndex++;
                                Object report = validReports.get(idx);
                                reportArray.put(report);
                            }
                            ResultCallback resultCallback2 = new ResultCallback(validReports, 4);
                            ThreadUtils.upload("error_reports", reportArray, resultCallback2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                if (enabled) {
                    AnrReportLoader anrReportLoader = AnrReportLoader.INSTANCE;
                    // The class lock together with getAndSet means only the first enabled call
                    // loads reports and schedules the detector. Later calls see started as true
                    // and return.
                    synchronized (AnrReportLoader.class) {
                        boolean tracked = ExceptionGuard.isTracked(AnrReportLoader.class);
                        if (tracked) {
                            return;
                        }
                        try {
                            boolean alreadyStarted = AnrReportLoader.started.getAndSet(true);
                            if (!alreadyStarted) {
                                AdsRuntime adsRuntime6 = AdsRuntime.INSTANCE;
                                boolean isInitialized3 = AdsRuntime.isInitialized();
                                if (isInitialized3) {
                                    // ANR reports load only when the runtime is initialized. The
                                    // detector is scheduled either way.
                                    AnrReportLoader.loadAnrReports();
                                }
                                AnrDetector anrDetector = AnrDetector.instance;
                                boolean tracked2 = ExceptionGuard.isTracked(AnrDetector.class);
                                if (tracked2) {
                                    return;
                                }
                                try {
                                    // The first run has no delay, and later runs repeat every 500
                                    // ms.
                                    AnrDetector.executor.scheduleAtFixedRate(AnrDetector.task, 0L, 500L, TimeUnit.MILLISECONDS);
                                    return;
                                } catch (Throwable t) {
                                    ExceptionGuard.report(t, AnrDetector.class);
                                    return;
                                }
                            }
                            return;
                        } catch (Throwable t) {
                            ExceptionGuard.report(t, AnrReportLoader.class);
                            return;
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        int id = this.taskId;
        switch (id) {
            // Only an instance built with id 28 takes this branch. It always throws, wrapping the
            // given cause.
            case 28:
                Throwable cause = (Throwable) obj;
                DbLogger dbHelper = DbHelper.INSTANCE;
                throw new SynchronizationException("Timed out while trying to open db.", cause);
            default:
                Object value = obj;
                Cursor cursor = (Cursor) value;
                DbLogger dbHelper2 = DbHelper.INSTANCE;
                Long result;
                // Reads column 0 of the next row as a long. An empty cursor yields 0.
                if (cursor.moveToNext()) {
                    long num = cursor.getLong(0);
                    result = Long.valueOf(num);
                } else {
                    long zero = 0;
                    result = Long.valueOf(zero);
                }
                return result;
        }
    }

    /**
     * Exceptions passed here are ignored for every id.
     */
    @Override
    public void onException(Exception exc) {
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        // Ids 0-6 each pick their own factory. Any other id, 7 and above included, uses the last
        // one.
        int id = this.taskId;
        switch (id) {
            case 0:
                return com.applovin.exoplayer2.h.a.a.b(bundle);
            case 1:
                return com.applovin.exoplayer2.h.a.a.a_2.b(bundle);
            case 2:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            case 3:
                return com.applovin.exoplayer2.j.c.c_2.d(bundle);
            case 4:
                return com.applovin.exoplayer2.j.c.e.b(bundle);
            case 5:
                return com.applovin.exoplayer2.j.i.b(bundle);
            case 6:
                return com.applovin.exoplayer2.m.b.b(bundle);
            default:
                return com.applovin.exoplayer2.m.o.b(bundle);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Failures are logged the same way for every id.
        SecurityViewModel.logRemoteConfigError(exc);
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }
}
