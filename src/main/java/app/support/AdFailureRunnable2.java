/*
 * Reports an ad failure to one of two listeners held by the given AdAdapter, packaged as a
 * Runnable so it can be run wherever a Runnable is accepted. The adapter, error code and kind are
 * captured at construction and read only when run is called.
 */
package app.support;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.MoPubErrorCode;

public final class AdFailureRunnable2 implements Runnable {
    public final AdAdapter adapter;
    public final MoPubErrorCode errorCode;
    public final int kind;

    public AdFailureRunnable2(AdAdapter adAdapter, MoPubErrorCode moPubErrorCode, int kind) {
        this.kind = kind;
        this.adapter = adAdapter;
        this.errorCode = moPubErrorCode;
    }

    @Override
    public final void run() {
        // Kind 0 goes to the adapter's InteractionListener through onAdFailed, and any other kind
        // goes to its LoadListener through onAdLoadFailed. If the chosen listener is null, nothing
        // is reported.
        switch (this.kind) {
            case 0:
                AdLifecycleListener.InteractionListener interactionListener = this.adapter.a;
                if (interactionListener != null) {
                    interactionListener.onAdFailed(this.errorCode);
                    return;
                }
                return;
            default:
                AdLifecycleListener.LoadListener loadListener = this.adapter.a_4;
                if (loadListener != null) {
                    loadListener.onAdLoadFailed(this.errorCode);
                    return;
                }
                return;
        }
    }
}
