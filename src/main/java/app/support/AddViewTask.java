/*
 * Runnable that adds the held view to the ViewGroup returned by i.a(view).
 */
package app.support;

import android.view.ViewGroup;

public final class AddViewTask implements Runnable {
    public com.ironsource.sdk.controller.i view;

    public AddViewTask(com.ironsource.sdk.controller.i iSNativeAdView) {
        view = iSNativeAdView;
    }

    @Override
    public final void run() {
        ViewGroup parent = com.ironsource.sdk.controller.i.a(view);
        // With a null parent nothing is added.
        if (parent != null) {
            parent.addView(view);
        }
    }
}
