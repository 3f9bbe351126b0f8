/*
 * Runs one of many small deferred actions chosen by the kind number, with target and arg carrying
 * the objects that action needs. run switches on kind and casts both fields to the types that
 * branch expects, so a task built with the wrong pairing fails with ClassCastException. The
 * actions include cancelling a slow future, delivering billing and request callbacks, running work
 * at background priority or under a strict network policy, and loading a login button setting and
 * posting it back to the UI thread. Others detach text watchers from input fields, drain an
 * extraction task queue, fan an event out to listeners, and report collected ad query signals as
 * JSON. The two constructors differ only in which argument becomes target.
 */
package app.support;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.calvetec.saver.ui.security.ScanAppInstallActivity;
import com.facebook.login.widget.LoginButton;
import com.google.ads.mediation.ironsource.IronSourceMediationAdapter;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.internal.play_billing.zzb;
import com.tencent.shadow.core.runtime.ShadowActivity;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;

import org.json.JSONObject;

/**
 * Covers the raw casts of cache snapshots to entry sets in the signal-reporting branches.
 */
@SuppressWarnings("unchecked")
public class DispatchTask implements Runnable {
    /**
     * Selects the branch of run: values 0 to 23 have their own case, and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * The object acted on; unlike arg, this field is not final.
     */
    public Object target;
    /**
     * The second operand; several branches read a callback or helper from it and lock on the
     * object it holds.
     */
    public final Object arg;

    /**
     * The first argument becomes target and the second becomes arg.
     */
    public DispatchTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    /**
     * Reads the callback under the holder's lock and keeps that lock while calling it; the
     * request's own lock is taken only to read the exception, so onFailure runs without it.
     * Nothing happens when no callback is set.
     */
    private final void reportFailure() {
        synchronized (((CallbackHolder) this.arg).lock) {
            Object obj = ((CallbackHolder) this.arg).callback;
            if (((FailureCallback) obj) != null) {
                ServiceRequest serviceRequest = (ServiceRequest) this.target;
                Exception exception;
                synchronized (serviceRequest.lock) {
                    exception = serviceRequest.exception;
                }
                ((FailureCallback) obj).onFailure(exception);
            }
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                Future future = (Future) this.target;
                Runnable runnable = (Runnable) this.arg;
                // A future that has already finished or been cancelled is left alone, and the
                // fallback does not run.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                // Passing true allows the thread running the future to be interrupted; the
                // optional runnable then runs as the fallback.
                future.cancel(true);
                zzb.zzo("BillingClient", "Async task is taking too long, cancel it!");
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 1: {
                PurchaseTask purchaseTask = (PurchaseTask) this.target;
                BillingResult billingResult = (BillingResult) this.arg;
                BroadcastManager broadcastManager = (BroadcastManager) purchaseTask.holder.manager;
                // Purchases are passed as null, so the listener gets only the result; with no
                // listener set, the result is only logged.
                if (broadcastManager.mListener != null) {
                    ((PurchaseListener) broadcastManager.mListener).onPurchasesUpdated(billingResult, null);
                    return;
                } else {
                    Objects.requireNonNull(broadcastManager);
                    zzb.zzo("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            }
            case 2: {
                ((ConsumeResponseListener) this.target).onConsumeResponse(BillingResponseCode.OK, ((StringHolder) this.arg).value);
                return;
            }
            case 3: {
                Objects.requireNonNull((ScanAppInstallActivity) ((AdHolder) this.arg).target);
                throw null;
            }
            case 4: {
                // 10 is the platform's background priority, and it stays in effect on this thread
                // after the runnable returns.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.arg).run();
                return;
            }
            case 5: {
                // When the flag is set, any network access on this thread kills the process,
                // because the policy uses penaltyDeath.
                if (((ExecutorHolder) this.target).threadFactory) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.arg).run();
                } catch (Throwable th) {
                    // The limiter's mode decides what happens to a failure: 8 drops it, 9 logs it
                    // when error logging is enabled, and any other mode rethrows it wrapped in a
                    // RuntimeException.
                    switch (((DefaultLimiter) ((ExecutorHolder) this.target).allowance).mode) {
                        case 8:
                            break;
                        case 9:
                            if (Log.isLoggable("GlideExecutor", 6)) {
                                Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                            }
                            break;
                        default:
                            throw new RuntimeException("Request threw uncaught throwable", th);
                    }
                }
                return;
            }
            case 6: {
                // Objects marked by ExceptionGuard are skipped, and failures are reported to it
                // instead of propagating.
                if (ExceptionGuard.isTracked(this)) {
                    return;
                }
                try {
                    // arg is the kind-7 task that posted this one, and that task's arg is the
                    // button, because of the four-argument constructor.
                    LoginButton loginButton = (LoginButton) ((DispatchTask) this.arg).arg;
                    NetworkRequestConfig networkRequestConfig = (NetworkRequestConfig) this.target;
                    int i = LoginButton.e;
                    Objects.requireNonNull(loginButton);
                    if (ExceptionGuard.isTracked(loginButton)) {
                        return;
                    }
                    try {
                        // The config's name reaches the button only when a config was loaded, its
                        // debugMode flag is on, and the button is visible (0 is View.VISIBLE).
                        if (networkRequestConfig != null && networkRequestConfig.debugMode && loginButton.getVisibility() == 0) {
                            loginButton.h(networkRequestConfig.name);
                        }
                        return;
                    } catch (Throwable th2) {
                        ExceptionGuard.report(th2, loginButton);
                        return;
                    }
                } catch (Throwable th3) {
                    ExceptionGuard.report(th3, this);
                    return;
                }
            }
            case 7: {
                if (ExceptionGuard.isTracked(this)) {
                    return;
                }
                try {
                    // The config is loaded on the current thread, and the button update is then
                    // posted to the activity's UI thread, since views must be touched there.
                    NetworkRequestConfig networkRequestConfig = NetworkConfigLoader.load((String) this.target, false);
                    LoginButton loginButton = (LoginButton) this.arg;
                    int i = LoginButton.e;
                    // The four-argument constructor makes this task the new task's arg and the
                    // loaded config its target, which matches what case 6 reads.
                    loginButton.getActivity().runOnUiThread(new DispatchTask(this, networkRequestConfig, 6, null));
                    return;
                } catch (Throwable th4) {
                    ExceptionGuard.report(th4, this);
                    return;
                }
            }
            case 8: {
                MediationRewardedAdCallback rewardedAdCallback = ((IronSourceMediationAdapter) this.arg).a_4;
                // Without a callback, the completion and reward are silently dropped; with one,
                // completion is signalled before the reward.
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onVideoComplete();
                    ((IronSourceMediationAdapter) this.arg).a_4.onUserEarnedReward((ObjectPool) this.target);
                    return;
                }
                return;
            }
            case 9: {
                ((EditText) this.target).removeTextChangedListener(((ClearTextEndIconDelegate) ((DelegateHolder) this.arg).delegate).textWatcher);
                ((ClearTextEndIconDelegate) ((DelegateHolder) this.arg).delegate).animateClearIcon(true);
                return;
            }
            case 10: {
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) this.target;
                // The popup state is read once and used for both the update call and the stored
                // flag, so the two agree.
                boolean isPopupShowing = autoCompleteTextView.isPopupShowing();
                DropdownDelegate.updateShowing((DropdownDelegate) ((DropdownHolder) this.arg).target, isPopupShowing);
                ((DropdownDelegate) ((DropdownHolder) this.arg).target).popupShowing = isPopupShowing;
                return;
            }
            // This case and the next only detach the delegate's watcher, leaving the field's text
            // unchanged.
            case 11: {
                ((AutoCompleteTextView) this.target).removeTextChangedListener(((DropdownDelegate) ((DelegateHolder) this.arg).delegate).watcher);
                return;
            }
            case 12: {
                ((EditText) this.target).removeTextChangedListener(((PasswordToggleHelper) ((DelegateHolder) this.arg).delegate).passwordWatcher);
                return;
            }
            case 13: {
                ExtractorComponent extractorComponent = (ExtractorComponent) this.target;
                Bundle bundle = (Bundle) this.arg;
                TaskExecutor taskExecutor = extractorComponent.taskExecutor;
                Objects.requireNonNull(taskExecutor);
                // The bundle is handed to the executor first, and a false result ends this task
                // before any extraction runs.
                Boolean bool = (Boolean) taskExecutor.execute(new ExecuteTask(taskExecutor, bundle, 1));
                if (!bool.booleanValue()) {
                    return;
                }

                ExtractorLooper extractorLooper = extractorComponent.extractorLooper;
                Objects.requireNonNull(extractorLooper);
                ServiceLogger serviceLogger = ExtractorLooper.LOG;
                serviceLogger.debug("Run extractor loop");
                // The compare-and-set lets only one caller loop at a time; a second caller logs a
                // warning and returns while the first drains the queue.
                if (!extractorLooper.running.compareAndSet(false, true)) {
                    serviceLogger.warn("runLoop already looping; return");
                    return;
                }
                while (true) {
                    CodeEntry codeEntry = null;
                    try {
                        // A failure while fetching the next task leaves codeEntry null, so after
                        // reporting, the loop ends; a negative code skips both the progress report
                        // and handleError.
                        codeEntry = extractorLooper.settings.next();
                    } catch (CodedRuntimeException e) {
                        serviceLogger.error("Error while getting next extraction task: %s", e.getMessage());
                        if (e.code >= 0) {
                            ((EventReporter) ((ProviderUtils) extractorLooper.store).create()).onProgress(e.code);
                            extractorLooper.handleError(e.code, e);
                        }
                    }
                    // A null from next means there is no more work.
                    if (codeEntry == null) {
                        break;
                    }
                    try {
                        // Dispatches on the task's runtime type; an unrecognised type is only
                        // logged, and the loop continues.
                        if (codeEntry instanceof CacheChunk) {
                            extractorLooper.extractor.handle((CacheChunk) codeEntry);
                        } else {
                            if (codeEntry instanceof ResponseInfo2) {
                                extractorLooper.storage.handle((ResponseInfo2) codeEntry);
                            } else if (codeEntry instanceof ReadTask) {
                                extractorLooper.listener.handle((ReadTask) codeEntry);
                            } else if (codeEntry instanceof WriteTask) {
                                extractorLooper.reporter.handle((WriteTask) codeEntry);
                            } else if (codeEntry instanceof DeleteTask) {
                                extractorLooper.progress.handle((DeleteTask) codeEntry);
                            } else if (codeEntry instanceof PackTask) {
                                extractorLooper.flags.handle((PackTask) codeEntry);
                            } else {
                                serviceLogger.error("Unknown task type: %s", codeEntry.getClass().getName());
                            }
                        }
                    } catch (Exception e2) {
                        // A failing task is reported with its own code, and the loop moves on to
                        // the next task instead of stopping.
                        serviceLogger.error("Error during extraction task: %s", e2.getMessage());
                        ((EventReporter) ((ProviderUtils) extractorLooper.store).create()).onProgress(codeEntry.code);
                        extractorLooper.handleError(codeEntry.code, e2);
                    }
                }
                // Clears the flag so that a later call can start a new loop.
                extractorLooper.running.set(false);
                return;
            }
            case 14: {
                ExtractorComponent extractorComponent2 = (ExtractorComponent) this.target;
                Event event = (Event) this.arg;
                synchronized (extractorComponent2) {
                    // Iterates over a HashSet copy, so listeners added or removed during onEvent
                    // don't disturb the loop; calls follow the copy's order rather than
                    // registration order, and run under the component's lock.
                    for (Object obj2 : new HashSet(extractorComponent2.eventListeners)) {
                        EventListener eventListener = (EventListener) obj2;
                        eventListener.onEvent(event);
                    }
                }
                return;
            }
            case 15: {
                ((IntentTask) this.target).receiver.onReceive(((IntentTask) this.target).context, (Intent) this.arg);
                return;
            }
            case 16: {
                ((ChunkReporter) this.target).writer.write(((WriteTask) this.arg).id, ((WriteTask) this.arg).arg, ((WriteTask) this.arg).code);
                return;
            }
            case 17: {
                ((PackPromoter) this.target).fileStore.store(((PackTask) this.arg).id, ((PackTask) this.arg).total, ((PackTask) this.arg).code);
                return;
            }
            case 18: {
                // Removes the pending completion only if a callback is still set; the holder's
                // lock is always taken before the tracker's.
                synchronized (((CallbackHolder) this.arg).lock) {
                    Object obj3 = ((CallbackHolder) this.arg).callback;
                    if (((RequestCallback) obj3) != null) {
                        RequestCallback requestCallback = (RequestCallback) obj3;
                        RequestTracker requestTracker = (RequestTracker) requestCallback.owner;
                        TaskCompletion taskCompletion = (TaskCompletion) requestCallback.completion;
                        synchronized (requestTracker.lock) {
                            requestTracker.pendingCompletions.remove(taskCompletion);
                        }
                    }
                }
                return;
            }
            case 19: {
                reportFailure();
                return;
            }
            case 20: {
                synchronized (((CallbackHolder) this.arg).lock) {
                    Object obj4 = ((CallbackHolder) this.arg).callback;
                    if (((SuccessCallback) obj4) != null) {
                        SuccessCallback successCallback = (SuccessCallback) obj4;
                        // The result is read, and the success callback invoked, while the callback
                        // holder's lock is held.
                        Object result = ((ServiceRequest) this.target).getResult();
                        ((TypedHolder) successCallback).apply(result);
                    }
                }
                return;
            }
            case 21: {
                ((LauncherHolder) this.arg).launcher.launch((ShadowActivity) this.target);
                return;
            }
            case 22: {
                HashMap hashMap = new HashMap();
                String str = null;
                // Each cached unit maps its id to its query string, or to null when it has no
                // query info; when several units carry errors, the last one iterated wins.
                for (Map.Entry entry : (Set<Map.Entry>) AdSignalCollector.queryCache.snapshot().entrySet()) {
                    AdUnitInfo adUnitInfo = (AdUnitInfo) entry.getValue();
                    hashMap.put(adUnitInfo.adUnitId, adUnitInfo.queryInfo != null ? adUnitInfo.queryInfo.getQuery() : null);
                    if (adUnitInfo.error != null) {
                        str = adUnitInfo.error;
                    }
                }
                // Every cached entry adds a key, so a non-empty snapshot is always reported as
                // JSON even when entries carry errors, and an empty snapshot reports an empty
                // string.
                if (hashMap.size() > 0) {
                    ((SignalsHandler) this.target).onSignalsCollected(new JSONObject(hashMap).toString());
                    return;
                } else if (str == null) {
                    ((SignalsHandler) this.target).onSignalsCollected("");
                    return;
                } else {
                    ((SignalsHandler) this.target).onSignalsCollectionFailed(str);
                    return;
                }
            }
            case 23: {
                HashMap hashMap2 = new HashMap();
                String str2 = null;
                // The reporting is the same as in case 22, but over this collector's cache.
                for (Map.Entry entry2 : (Set<Map.Entry>) SignalCollector.cache.snapshot().entrySet()) {
                    AdQueryHolder adQueryHolder = (AdQueryHolder) entry2.getValue();
                    hashMap2.put(adQueryHolder.adUnitId, adQueryHolder.queryInfo != null ? adQueryHolder.queryInfo.getQuery() : null);
                    if (adQueryHolder.error != null) {
                        str2 = adQueryHolder.error;
                    }
                }
                if (hashMap2.size() > 0) {
                    ((SignalsHandler) this.target).onSignalsCollected(new JSONObject(hashMap2).toString());
                    return;
                } else if (str2 == null) {
                    ((SignalsHandler) this.target).onSignalsCollected("");
                    return;
                } else {
                    ((SignalsHandler) this.target).onSignalsCollectionFailed(str2);
                    return;
                }
            }
            default: {
                // Unlike cases 22 and 23, this map is static and replaced on each run, so the last
                // run's signals stay readable from SignalStore afterwards.
                SignalStore.signals = new HashMap();
                String str3 = null;
                for (Map.Entry entry3 : (Set<Map.Entry>) SignalStore.queryCache.snapshot().entrySet()) {
                    AdQueryInfoHolder adQueryInfoHolder = (AdQueryInfoHolder) entry3.getValue();
                    SignalStore.signals.put(adQueryInfoHolder.requestId, adQueryInfoHolder.queryInfo != null ? adQueryInfoHolder.queryInfo.getQuery() : null);
                    // queryToken fills the role that the error field has in the other two signal
                    // cases.
                    if (adQueryInfoHolder.queryToken != null) {
                        str3 = adQueryInfoHolder.queryToken;
                    }
                }
                if (SignalStore.signals.size() > 0) {
                    ((SignalsHandler) this.target).onSignalsCollected(new JSONObject(SignalStore.signals).toString());
                    return;
                } else if (str3 == null) {
                    ((SignalsHandler) this.target).onSignalsCollected("");
                    return;
                } else {
                    ((SignalsHandler) this.target).onSignalsCollectionFailed(str3);
                    return;
                }
            }
        }
    }

    // Takes its first two arguments in swapped order: the first becomes arg, the second target.
    public DispatchTask(Object obj, Object obj2, int i, ConstructorTag tag) {
        // Case 7 relies on this order: the posted task gets the posting task as arg and the loaded
        // config as target.
        this.kind = i;
        this.arg = obj;
        this.target = obj2;
    }
}
