/*
 * One-shot layout listener that copies a view's measured width and height into an
 * AppIconSpiralViewDefault, as either its frame size or its icon size, depending on sizeTarget.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.base.AppIconSpiralViewDefault;
import kotlin.jvm.internal.Intrinsics;

public final class IconSizeListener implements View.OnLayoutChangeListener {
    // 0 measures the frame, any other value measures the icon
    public final int sizeTarget;

    public final AppIconSpiralViewDefault iconView;

    public IconSizeListener(AppIconSpiralViewDefault aisvd, int sizeTarget) {
        this.sizeTarget = sizeTarget;
        this.iconView = aisvd;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Each branch removes this listener before reading the size, so only the first layout
        // change after registration is reported; later resizes are ignored.
        switch (sizeTarget) {
            case 0:
                // Throws NullPointerException if the view passed in is null.
                Intrinsics.checkNotNullParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                iconView.setWidthFrame(view.getMeasuredWidth());
                iconView.setHeightFrame(view.getMeasuredHeight());
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                iconView.setWidthIcon(view.getMeasuredWidth());
                iconView.setHeightIcon(view.getMeasuredHeight());
                return;
        }
    }
}
