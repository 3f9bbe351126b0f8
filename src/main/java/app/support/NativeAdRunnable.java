/*
 * When run, clears the native ad source's retry-in-flight flag and then asks the source to
 * replenish its cache, in that order.
 */
package app.support;

import com.mopub.nativeads.NativeAdSource;

public class NativeAdRunnable implements Runnable {
    public final NativeAdSource holder;

    public NativeAdRunnable(NativeAdSource source) {
        this.holder = source;
    }

    @Override
    public void run() {
        NativeAdSource source = this.holder;
        source.mRetryInFlight = false;
        source.replenishCache();
    }
}
