package com.calvetec.saver.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import app.support.ExpandableAdapterBase;
import app.support.GroupState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Expandable list that stores animation state in an ExpandableAdapterBase; setAdapter rejects
 * every other adapter type.
 */
public final class AnimatedExpandableListView extends ExpandableListView {

    public final long animationDuration = 300;
    public ExpandableAdapterBase animatedAdapter;

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * When it animates, the result is isGroupExpanded(), not the result of a collapse call,
     * because this method never collapses the group itself.
     */
    public final boolean collapseGroupWithAnimation(int groupPosition) {
        GroupState groupState;
        if (getContext() == null) {
            return false;
        }
        // check if we need to animate (only if currently visible)
        int groupFlatPosition = getFlatListPosition(
            ExpandableListView.getPackedPositionForGroup(groupPosition)
        );

        // -1 means the group has no flat position; the code then goes straight to the animated
        // path.
        if (groupFlatPosition != -1) {
            // Index of the group view among the visible children
            int childIndex = groupFlatPosition - getFirstVisiblePosition();

            // Both bounds are checked, so a group above or below the screen collapses at once.
            if (childIndex >= 0 && childIndex < getChildCount()) {
                // Child is visible
                View v = getChildAt(childIndex);
                int groupBottom = (v != null) ? v.getBottom() : 0;

                // Grouped list view is hiding some elements to the bottom,
                // so we don't need to animate
                if (groupBottom >= getBottom()) {
                    return collapseGroup(groupPosition);
                }
            } else {
                // Group is not visible, so there is nothing to animate
                return collapseGroup(groupPosition);
            }
        }

        long packedPos = getExpandableListPosition(getFirstVisiblePosition());
        int child = ExpandableListView.getPackedPositionChild(packedPos);
        int group = ExpandableListView.getPackedPositionGroup(packedPos);

        // Keep the first visible child only if it belongs to this group
        if (child == -1 || group != groupPosition) {
            child = 0;
        }
        // The animation starts at the first visible child of this group, or at 0 when another
        // group is on top.
        if (animatedAdapter != null) {
            groupState = animatedAdapter.groupState(groupPosition);
            groupState.animate = true;
            groupState.position = child;
            groupState.expand = false;
        }
        if (animatedAdapter != null) {
            animatedAdapter.notifyDataSetChanged();
        }
        return isGroupExpanded(groupPosition);
    }

    public final boolean expandGroupWithAnimation(int groupPosition) {
        GroupState groupState;

        BaseExpandableListAdapter adapter = animatedAdapter;

        int groupCount = (adapter != null) ? adapter.getGroupCount() : -1;
        // Compares against the count itself, e.g. position 5 when there are 5 groups. With no
        // adapter the count is -1, so this never matches.
        boolean isLastElement = (groupPosition == groupCount);

        if (getContext() == null) {
            return false;
        }

        if (isLastElement) {
            // Expand without animation
            return expandGroup(groupPosition, true);
        }

        // Check if we need to animate
        int groupFlatPosition = getFlatListPosition(
            ExpandableListView.getPackedPositionForGroup(groupPosition)
        );
        if (groupFlatPosition != -1) {
            // Index of the group view among the visible children
            int childIndex = groupFlatPosition - getFirstVisiblePosition();

            // Only the upper bound is checked here. A negative index gives a null child,
            // groupBottom 0, and then the animated path.
            if (childIndex < getChildCount()) {
                // Child is visible
                View v = getChildAt(childIndex);
                int groupBottom = (v != null) ? v.getBottom() : 0;

                // Grouped list view is hiding some elements to the bottom,
                // so we don't need to animate
                if (groupBottom >= getBottom()) {
                    if (animatedAdapter != null) {
                        groupState = animatedAdapter.groupState(groupPosition);
                        // Sets the offset to -1 and expands without setting animate.
                        groupState.offset = -1;
                    }
                    return expandGroup(groupPosition);
                }
            }
        }

        // Expansion always animates from child 0.
        if (animatedAdapter != null) {
            groupState = animatedAdapter.groupState(groupPosition);
            groupState.animate = true;
            groupState.position = 0;
            groupState.expand = true;
        }
        return expandGroup(groupPosition);
    }

    public final long getAnimationDuration() {
        return animationDuration;
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        super.setAdapter(adapter);

        // The check runs after super.setAdapter, so the rejected adapter is already installed when
        // the exception is thrown.
        if (!(adapter instanceof ExpandableAdapterBase)) {
            throw new ClassCastException(adapter + " must implement AnimatedExpandableListAdapter");
        }

        animatedAdapter = (ExpandableAdapterBase) adapter;
    }
}
