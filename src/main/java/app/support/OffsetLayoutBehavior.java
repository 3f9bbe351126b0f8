/*
 * CoordinatorLayout behavior that lays out a child normally, then reapplies the vertical offset
 * held in a ViewOffsetTracker that is created on the first layout. A non-zero pendingOffset is
 * applied on the next layout and then cleared.
 */
package app.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class OffsetLayoutBehavior extends CoordinatorLayout.Behavior {
    public ViewOffsetTracker offsetHelper;
    public int pendingOffset = 0;

    public OffsetLayoutBehavior() {

    }

    /**
     * Returns 0 until the first layout has created the tracker.
     */
    public int getTopAndBottomOffset() {
        ViewOffsetTracker helper = offsetHelper;
        if (helper != null) {
            return helper.topAndBottomOffset;
        }
        return 0;
    }

    /**
     * Hook for subclasses; by default the parent positions the child.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (offsetHelper == null) offsetHelper = new ViewOffsetTracker(child);
        ViewOffsetTracker helper = offsetHelper;
        // Records the position the parent has just assigned, then reapplies the tracked offsets on
        // top of it.
        helper.layoutTop = helper.view.getTop();
        helper.layoutLeft = helper.view.getLeft();
        offsetHelper.applyOffsets();
        int offset = pendingOffset;
        if (offset == 0) {
            return true;
        }
        // Example: a pendingOffset of 40 sets the offset to 40 here and resets the field to 0, so
        // it is applied only once.
        offsetHelper.setTopAndBottomOffset(offset);
        pendingOffset = 0;
        return true;
    }

    public OffsetLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
