/*
 * Adapts an InMobi native ad to the Google mediation UnifiedNativeAdMapper. Clicks are forwarded
 * to InMobi, which reports them and opens the landing page, and tracking or untracking the ad view
 * resumes or pauses the InMobi ad.
 */
package app.support;

import android.view.View;

import com.google.ads.mediation.inmobi.InMobiAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.inmobi.ads.InMobiNative;

import java.util.Map;

public class InMobiNativeMapper extends UnifiedNativeAdMapper {
    public final InMobiAdapter adapter;
    public final boolean enabled;
    public final InMobiNative nativeAd;
    public final MediationNativeListener listener;

    public InMobiNativeMapper(InMobiAdapter adapter, InMobiNative nativeAd, Boolean enabled, MediationNativeListener listener) {
        this.adapter = adapter;
        this.nativeAd = nativeAd;
        // The Boolean is unboxed here, so a null value throws NullPointerException.
        this.enabled = enabled;
        this.listener = listener;
        // Marks impression recording as handled on the adapter side rather than by the Google SDK.
        this.setOverrideImpressionRecording(true);
    }

    @Override
    public void handleClick(View view) {
        this.nativeAd.reportAdClickAndOpenLandingPage();
    }

    @Override
    public void trackViews(View view, Map view1, Map view2) {
        this.nativeAd.resume();
    }

    @Override
    public void untrackView(View view) {
        this.nativeAd.pause();
    }
}
