/*
 * Starts an ad query-info request for each given id: interstitial for ids in the first array and
 * rewarded for ids in the second. Each id's holder is stored in a shared SignalCache. A
 * DispatchGroup is entered once per request and handed to that request's callback. After all
 * requests have started, a DispatchTask wrapping the signals handler becomes the group's
 * completion task and notifyCompletion is called.
 */
package app.support;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class SignalCollector implements SignalsCollector {
    public static SignalCache cache;

    public SignalCollector(SignalCache signalCache) {
        // cache is static, so every instance shares the cache passed to the most recent
        // constructor.
        cache = signalCache;
    }

    @Override // app.support.SignalsCollector
    public void collectSignals(Context context, String[] strArr, String[] strArr2, SignalsHandler signalsHandler) {
        DispatchGroup actionsTracker = new DispatchGroup(5, (DefaultConstructorMarker) null);
        for (String str : strArr) {
            actionsTracker.enter();
            generateQueryInfo(context, str, AdFormat.INTERSTITIAL, actionsTracker);
        }
        for (String str2 : strArr2) {
            actionsTracker.enter();
            generateQueryInfo(context, str2, AdFormat.REWARDED, actionsTracker);
        }
        // The completion task is attached only after every enter() call has been made.
        actionsTracker.completionTask = new DispatchTask(this, signalsHandler, 23, null);
        actionsTracker.notifyCompletion();
    }

    public final void generateQueryInfo(Context context, String str, AdFormat adFormat, DispatchGroup dispatchGroup) {
        AdRequest build = new AdRequest.Builder().build();
        AdQueryHolder queryInfoHolder = new AdQueryHolder(str);
        QueryInfoCallback queryInfoGenerationCallback = new QueryInfoCallback(queryInfoHolder, dispatchGroup, 1);
        // The holder is put in the cache map before generate is called, so it is already present
        // when the request begins.
        cache.queryInfoMap.put(str, queryInfoHolder);
        QueryInfo.generate(context, adFormat, build, queryInfoGenerationCallback);
    }
}
