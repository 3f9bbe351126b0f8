/*
 * Runnable base that looks up the string ids MoPubRewardedAdManager holds for one ad adapter and
 * hands each id to the subclass through onIdFound, in the set's iteration order.
 */
package app.support;

import com.mopub.common.Preconditions;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.MoPubRewardedAdManager;

import java.util.HashSet;

public abstract class AdIdRunnable implements Runnable {
    public final AdAdapter adapter;

    public AdIdRunnable(AdAdapter adapter) {
        // The adapter passes through Preconditions.checkNotNull before it is stored, because run
        // uses it as the lookup key.
        Preconditions.checkNotNull(adapter);
        this.adapter = adapter;
    }

    public abstract void onIdFound(String id);

    @Override
    public void run() {
        for (String id : (HashSet<String>) MoPubRewardedAdManager.a_4.a_10.b(adapter)) {
            onIdFound(id);
        }
    }
}
