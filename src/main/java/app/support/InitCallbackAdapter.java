/*
 * SDK initialization listener whose variant decides what completion does: variant 0 reports
 * success to a mediation InitializationCompleteCallback, any other variant finishes
 * MoPubSingleton's initialization and forwards the event to listeners queued on it.
 */
package app.support;

import com.google.ads.mediation.mopub.MoPubSingleton;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.Iterator;

public class InitCallbackAdapter implements SdkInitializationListener {
    public final Object target;

    // Selects which completion behaviour this listener performs.
    public final int variant;

    public InitCallbackAdapter(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public void onInitializationFinished() {
        switch (this.variant) {
            case 0:
                ((InitializationCompleteCallback) this.target).onInitializationSucceeded();
                return;
            default:
                MoPubLog.d("MoPub SDK initialized.");
                // The flag is cleared and the singleton registered for rewarded video events
                // before the queued listeners run; clearing the list afterwards keeps a later
                // completion from notifying them twice.
                MoPubSingleton.isInitializing = false;
                MoPubRewardedVideos.setRewardedVideoListener((MoPubSingleton) this.target);
                Iterator it = ((MoPubSingleton) this.target).mInitListeners.iterator();
                while (it.hasNext()) {
                    ((SdkInitializationListener) it.next()).onInitializationFinished();
                }
                ((MoPubSingleton) this.target).mInitListeners.clear();
                return;
        }
    }
}
