/*
 * Runnable that measures the screen, the controller's root view, its default ad container and a
 * given view, stores each as a pixel rectangle plus a dip copy in the controller's ScreenMetrics,
 * then pushes those metrics to the MRAID bridges and runs an optional follow-up.
 */
package app.support;

import android.util.DisplayMetrics;
import android.view.View;

import com.mopub.mraid.MraidController;

public class MraidScreenMetricsUpdater implements Runnable {
    public final MraidController controller;

    public final Runnable successRunnable;

    public final View currentView;

    public MraidScreenMetricsUpdater(MraidController mraidController, View view, Runnable runnable) {
        this.controller = mraidController;
        this.currentView = view;
        this.successRunnable = runnable;
    }

    @Override
    public void run() {
        DisplayMetrics displayMetrics = this.controller.mContext.getResources().getDisplayMetrics();
        ScreenMetrics metrics = this.controller.mScreenMetrics;
        int right = displayMetrics.widthPixels;
        int bottom = displayMetrics.heightPixels;
        // Display metrics give only a size, so the screen rectangle starts at the origin.
        metrics.screenRect.set(0, 0, right, bottom);
        metrics.convertToDips(metrics.screenRect, metrics.screenRectDips);
        // Reused for each getLocationOnScreen call to hold the x and y of a view's top-left corner
        // on screen.
        int[] iArr = new int[2];
        View rootView = this.controller.getRootView();
        rootView.getLocationOnScreen(iArr);
        metrics = this.controller.mScreenMetrics;
        int i2 = iArr[0];
        int i3 = iArr[1];
        // Right and bottom edges are location plus size; a view at (0, 48) that is 1080 by 200
        // pixels gives the rectangle (0, 48, 1080, 248).
        right = rootView.getWidth() + i2;
        bottom = rootView.getHeight() + i3;
        metrics.rootViewRect.set(i2, i3, right, bottom);
        metrics.convertToDips(metrics.rootViewRect, metrics.rootViewRectDips);
        this.controller.mDefaultAdContainer.getLocationOnScreen(iArr);
        MraidController mraidController = this.controller;
        metrics = mraidController.mScreenMetrics;
        i2 = iArr[0];
        i3 = iArr[1];
        right = mraidController.mDefaultAdContainer.getWidth() + i2;
        bottom = this.controller.mDefaultAdContainer.getHeight() + i3;
        metrics.defaultAdRect.set(i2, i3, right, bottom);
        metrics.convertToDips(metrics.defaultAdRect, metrics.defaultAdRectDips);
        this.currentView.getLocationOnScreen(iArr);
        metrics = this.controller.mScreenMetrics;
        i2 = iArr[0];
        i3 = iArr[1];
        right = this.currentView.getWidth() + i2;
        bottom = this.currentView.getHeight() + i3;
        metrics.currentAdRect.set(i2, i3, right, bottom);
        metrics.convertToDips(metrics.currentAdRect, metrics.currentAdRectDips);
        MraidController mraidController2 = this.controller;
        mraidController2.mMraidBridge.notifyScreenMetrics(mraidController2.mScreenMetrics);
        // The two-part bridge is notified only while attached, whereas the main bridge always is.
        if (this.controller.mTwoPartBridge.isAttached()) {
            mraidController2 = this.controller;
            mraidController2.mTwoPartBridge.notifyScreenMetrics(mraidController2.mScreenMetrics);
        }
        // The follow-up runs last, after both bridges have the new metrics.
        if (this.successRunnable != null) {
            this.successRunnable.run();
        }
    }
}
