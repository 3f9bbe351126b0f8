/*
 * Added to a view's tree observer, it copies getWidth and getHeight into that view's own width and
 * height fields after each layout pass. It never removes itself, so a resize updates the fields
 * too. kind selects the cast, so a target of another type throws ClassCastException.
 */
package app.support;

import android.view.ViewTreeObserver;

import com.calvetec.saver.base.widget.RotateLoading;
import com.calvetec.saver.base.widget.RotateLoadingV2;
import com.calvetec.saver.base.widget.RotateScanVirutsLoading;

/**
 * Keeps a loading view's laid-out size in its width and height, which its onDraw places the icon
 * by. kind: 0 RotateLoading, 1 RotateLoadingV2, other RotateScanVirutsLoading.
 */
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public LayoutReadyListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        // The three branches differ only in the cast.
        switch (kind) {
            case 0: {
                RotateLoading view = (RotateLoading) target;
                view.width = view.getWidth();
                view.height = view.getHeight();
                return;
            }
            case 1: {
                RotateLoadingV2 view = (RotateLoadingV2) target;
                view.width = view.getWidth();
                view.height = view.getHeight();
                return;
            }
            default: {
                RotateScanVirutsLoading view = (RotateScanVirutsLoading) target;
                view.width = view.getWidth();
                view.height = view.getHeight();
            }
        }
    }
}
