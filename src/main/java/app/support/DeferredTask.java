/*
 * Runnable that packs a target, two arguments and a type code, and on run performs the one action
 * chosen by that code. The fields are final, so an instance repeats the same action each time it
 * runs. Type 1 reposts itself each animation frame while a scroller is still moving. Casts in run
 * assume the objects fit the chosen code; a mismatch throws ClassCastException.
 */
package app.support;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public class DeferredTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * Always type 3: run forwards the bundle through the target's executor and, on success,
     * notifies the listener and the reporter.
     */
    public DeferredTask(ServiceClient target,
                        Bundle arg1,
                        ResultListener arg2) {
        this.taskType = 3;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        switch (this.taskType) {
            case 0: {
                // Asks the native ad for a primary view as wide as the container is now; a null
                // view skips everything.
                final View nativeAdView = ((InMobiNativeMapper) arg2).nativeAd.getPrimaryViewOfWidth((Context) target, null, (RelativeLayout) arg1, ((RelativeLayout) arg1).getWidth());
                if (nativeAdView != null) {
                    ((RelativeLayout) arg1).addView(nativeAdView);
                    final int height = nativeAdView.getLayoutParams().height;
                    // Only a positive height gives a ratio, so MATCH_PARENT (-1) and WRAP_CONTENT
                    // (-2) are skipped; for example, 600 by 300 gives 2.0, and the float cast
                    // keeps fractions such as 640/360.
                    if (height > 0) {
                        ((InMobiNativeMapper) arg2).setMediaContentAspectRatio((float) nativeAdView.getLayoutParams().width / height);
                    }
                }
                break;
            }
            case 1:
                if (this.arg1 != null && ((FlingHeaderBehavior) arg2).scroller != null) {
                    // While the scroller still moves, the header follows its current Y, and this
                    // task reposts itself for the next animation frame.
                    if (((FlingHeaderBehavior) arg2).scroller.computeScrollOffset()) {
                        ((FlingHeaderBehavior) arg2).setHeaderOffset((CoordinatorLayout) target, (View) arg1, ((FlingHeaderBehavior) arg2).scroller.getCurrY());
                        ViewCompat.postOnAnimation((View) this.arg1, this);
                    } else {
                        // Once the scroll ends, the same arg2 is used as an
                        // AppBarLayout.BaseBehavior, so it must be both types.
                        AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) arg2;
                        AppBarLayout layout = (AppBarLayout) arg1;
                        behavior.l((CoordinatorLayout) target, layout);
                        if (layout.e_3) {
                            layout.e(layout.f(behavior.i((CoordinatorLayout) target)));
                        }
                    }
                }
                break;
            case 2:
                ((BadgeAnchor) arg2).attachToView((View) target, (FrameLayout) arg1);
                break;
            case 3: {
                final ServiceClient target = (ServiceClient) this.target;
                final Bundle bundle = (Bundle) arg1;
                final ResultListener listener = (ResultListener) arg2;
                final CallExecutor executor = target.executor;
                // Throws NullPointerException when the client has no executor, before any call
                // runs.
                Objects.requireNonNull(executor);
                // The executor's result is unboxed as a Boolean; only true posts the DispatchTask
                // and calls onComplete.
                if ((Boolean) executor.execute(new BundleCall(executor, bundle, 0))) {
                    target.handler.post(new DispatchTask(target, listener, 14));
                    ((AdEventReporter) ((ProviderUtils) target.provider).get()).onComplete();
                }
                break;
            }
            case 4:
                ((InterstitialAdController) target).post(new TypedHolder(this, 12));
                break;
            case 5:
                ((CallbackDispatcher) target).post(new TypedHolder(this, 13));
                break;
            case 6:
                ((EventDispatcher) target).post(new TypedHolder(this, 14));
                break;
            case 7:
                ((ListenerDispatcher) target).post(new TypedHolder(this, 15));
                break;
            case 8:
                ((ResultDispatcher) target).post(new TypedHolder(this, 16));
                break;

            // Any code above 8 posts to a ResultDispatcher like case 8, but with holder code 17.
            default:
                ((ResultDispatcher) target).post(new TypedHolder(this, 17));
                break;

        }
    }

    /**
     * General constructor; the parameter order is arg2, target, arg1, taskType.
     */
    public DeferredTask(Object arg2, Object target, Object arg1, int taskType) {
        this.taskType = taskType;
        this.arg2 = arg2;
        this.target = target;
        this.arg1 = arg1;
    }
}
