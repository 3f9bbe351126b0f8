/*
 * Single Callable that picks one of five jobs from an int mode and casts its two stored objects to
 * the types that job needs. Mode 0 loads an animation named by a URL for a LottieAnimationView,
 * and mode 1 reads one from a stream. Mode 2 runs a wrapped callable, stores its result in a
 * holder and releases the holder's latch. Mode 3 and every other value delegate to Firebase Remote
 * Config static helpers.
 */
package app.support;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigCallable implements Callable {
    public final Object first;
    public final Object second;
    /**
     * Decides how first and second are cast; a mismatched pair fails with ClassCastException
     * inside call().
     */
    public final int mode;

    public ConfigCallable(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override public final Object call() throws Exception {
        switch (mode) {
            case 0: {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.first;
                String url = (String) this.second;
                TaskResult taskResult;
                if (lottieAnimationView.c_4) {
                    Context context = lottieAnimationView.getContext();
                    Map map = LottieCompositionFactory.a;
                    // With c_4 set, url "anim.json" is passed with third argument
                    // "asset_anim.json"; otherwise the third argument is null.
                    taskResult = LottieCompositionFactory.b(context, url, "asset_" + url);
                } else {
                    taskResult = LottieCompositionFactory.b(lottieAnimationView.getContext(), url, null);
                }
                return taskResult;
            }
            case 1: {
                return LottieCompositionFactory.c((InputStream) this.first, (String) this.second);
            }
            case 2: {
                FutureResultHolder futureResultHolder = (FutureResultHolder) this.first;
                Callable callable = (Callable) this.second;
                Intrinsics.checkNotNullParameter(futureResultHolder, "this$0");
                Intrinsics.checkNotNullParameter(callable, "$callable");
                try {
                    // The result is handed back through the holder, and this case itself returns
                    // null.
                    futureResultHolder.result = callable.call();
                } finally {
                    // The countdown runs in finally, so a thread waiting on the latch is released
                    // even when the wrapped callable throws; that exception still propagates out
                    // of call().
                    CountDownLatch countDownLatch = (CountDownLatch) futureResultHolder.latch;
                    // If no latch is attached, there is nothing to release.
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                }
                return null;
            }
            case 3: {
                return FirebaseRemoteConfig.b((FirebaseRemoteConfig) this.first, (FirebaseRemoteConfigSettings) this.second);
            }
            // Reached for mode 4 and any value outside 0–3.
            default: {
                return ConfigCacheClient.a((ConfigCacheClient) this.first, (ConfigContainer) this.second);
            }
        }
    }
}
