/*
 * Requests ad query signals for interstitial and rewarded placements, storing each placement's
 * AdUnitInfo in a static shared cache before asking QueryInfo.generate for a signal through a
 * QueryCallback. One SystemSettingsController is shared by every request in a collect call and has
 * its index incremented once per request before that request starts. Its DispatchTask completion
 * is attached only after both loops, and then runIfIdle is called.
 */
package app.support;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class AdSignalCollector implements SignalsCollector {

    /**
     * The constructor overwrites the static cache, so all instances share the SignalCache passed
     * most recently.
     */
    public AdSignalCollector(SignalCache signalCache) {
        AdSignalCollector.queryCache = signalCache;
    }

    /**
     * Stays null until an instance is constructed, and requestSignal reads it without a check.
     */
    public static SignalCache queryCache;

    @Override
    public void collect(Context context, String[] interstitialList, String[] rewardedList, SignalsHandler signalsHandler) {
        final SystemSettingsController gmaRequestSignalWorker = new SystemSettingsController(5, (DefaultConstructorMarker) null);

        for (String placementId : interstitialList) {
            // The increment comes before the request is started.
            gmaRequestSignalWorker.incrementIndex();
            requestSignal(context, placementId, AdFormat.INTERSTITIAL, gmaRequestSignalWorker);
        }
        for (String placementId : rewardedList) {
            gmaRequestSignalWorker.incrementIndex();
            requestSignal(context, placementId, AdFormat.REWARDED, gmaRequestSignalWorker);
        }

        // With two empty lists no requests are made, but the completion is still set and runIfIdle
        // is still called.
        gmaRequestSignalWorker.completion = new DispatchTask(this, signalsHandler, 22, null);
        gmaRequestSignalWorker.runIfIdle();

    }

    public final void requestSignal(Context context, String placementId, AdFormat adFormat, SystemSettingsController gmaRequestSignalWorker) {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdUnitInfo adUnitInfo = new AdUnitInfo(placementId);

        QueryCallback queryCallback = new QueryCallback(adUnitInfo, gmaRequestSignalWorker, 0);

        // The entry is stored before generate is called.
        queryCache.queryInfoMap.put(placementId, adUnitInfo);
        QueryInfo.generate(
                context,
                adFormat,
                adRequest,
                queryCallback);
    }
}
