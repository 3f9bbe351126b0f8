/*
 * Used when loading a composition fails for one LottieAnimationView.
 */
package app.support;

import com.airbnb.lottie.LottieAnimationView;

/** Shows the fallback image on failure and forwards the error to the failure listener. */
public class LottieErrorListener implements ResultCallback2<Throwable> {
    public final LottieAnimationView animationView;

    public LottieErrorListener(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override
    public void onResult(Throwable throwable) {
        // A nonzero a_7 is treated as a fallback image resource; 0 means none is shown.
        if (this.animationView.a_7 != 0) {
            this.animationView.setImageResource(this.animationView.a_7);
        }

        ResultCallback2<Throwable> failureListener;
        // With no c_3 listener set, the error goes to CompositionErrorHandler.INSTANCE, so every
        // failure reaches exactly one handler.
        if (this.animationView.c_3 == null) {
            int staticMarker = LottieAnimationView.c;
            failureListener = CompositionErrorHandler.INSTANCE;
        } else {
            failureListener = this.animationView.c_3;
        }

        failureListener.onResult(throwable);
    }
}
