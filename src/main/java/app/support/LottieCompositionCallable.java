/*
 * When called, loads an animation composition from a raw resource using the view's context and
 * returns the loader's task result.
 */
package app.support;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final LottieAnimationView animationView;
    public final int resId;

    public LottieCompositionCallable(LottieAnimationView animationView, int resId) {
        this.animationView = animationView;
        this.resId = resId;
    }

    @Override
    public final Object call() {
        LottieAnimationView animationView = this.animationView;
        int resId = this.resId;
        LottieTaskResult result;
        // With caching on, a key derived from the context and resource id is passed. With caching
        // off, the key is null.
        if (animationView.cacheComposition) {
            Context ctx = animationView.getContext();
            result = CompositionLoader.loadRawRes(ctx, resId, CompositionLoader.rawResCacheKey(ctx, resId));
        } else {
            result = CompositionLoader.loadRawRes(animationView.getContext(), resId, null);
        }

        return result;
    }
}
