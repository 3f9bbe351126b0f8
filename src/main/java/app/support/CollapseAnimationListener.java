/*
 * Listener for a group's collapse animation. When the animation ends, it clears that group's
 * animate flag in the ExpandableAdapterBase, asks the adapter to redraw, and resets the view's tag
 * to 0. The start and repeat callbacks only reject a null animation.
 */
package app.support;

import android.view.View;
import android.view.animation.Animation;
import kotlin.jvm.internal.Intrinsics;

public final class CollapseAnimationListener implements Animation.AnimationListener {
    public final ExpandableAdapterBase adapter;
    public final int index;
    public final View view;

    @Override
    // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The flag is cleared before the redraw is requested so the redraw sees it cleared. The
        // view must be a ChildContainerView, or the cast below throws ClassCastException.
        this.adapter.groupState(this.index).animate = false;
        this.adapter.notifyDataSetChanged();
        ((ChildContainerView) this.view).setTag(0);
    }

    @Override
    // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public CollapseAnimationListener(ExpandableAdapterBase adapter, int index, View view) {
        this.adapter = adapter;
        this.index = index;
        this.view = view;
    }
}
