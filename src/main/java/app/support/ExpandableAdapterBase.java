/*
 * Animates the expanding and collapsing of groups in an expandable list. While a group's
 * GroupState has animate set, the list sees a shortened child list. The rows before state.position
 * are zero-height placeholders, and one ChildContainerView holds every later child, measured and
 * stacked. An Animation then changes that container's height between 0 and the children's total
 * height. When it ends, the listener clears animate so the real rows return.
 */
package app.support;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.calvetec.saver.base.widget.AnimatedExpandableListView;

/**
 * Adapter of an AnimatedExpandableListView: while a group expands or collapses, its children are
 * drawn in one ChildContainerView whose height grows or shrinks; subclasses give the real rows.
 */
public abstract class ExpandableAdapterBase extends BaseExpandableListAdapter {
    /**
     * Holds the animation state for each group position, created on first use. Entries are only
     * added, so a position keeps its state across data changes.
     */
    private final SparseArray<GroupState> groupStates = new SparseArray<>();

    public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

    public abstract int getRealChildrenCount(int groupPosition);

    public final GroupState groupState(int groupPosition) {
        GroupState state = groupStates.get(groupPosition);
        if (state == null) {
            state = new GroupState();
            groupStates.put(groupPosition, state);
        }
        return state;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        GroupState state = groupState(groupPosition);
        // During an animation the list sees position + 1 children: the placeholders plus one
        // container row. Example: position 2 with 5 real children gives 3.
        return state.animate ? state.position + 1 : getRealChildrenCount(groupPosition);
    }

    @Override
    public final View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        final GroupState state = groupState(groupPosition);
        if (!state.animate) {
            // A leftover ChildContainerView is not passed to the subclass as convertView, so real
            // rows are never built on a container.
            return getRealChildView(groupPosition, childPosition, isLastChild, convertView instanceof ChildContainerView ? null : convertView, parent);
        }
        final ChildContainerView container = convertView instanceof ChildContainerView
                ? (ChildContainerView) convertView : new ChildContainerView(parent.getContext());
        if (childPosition < state.position) {
            // A width of -1 is MATCH_PARENT, and height 0 keeps these placeholder rows invisible
            // while the container animates.
            container.setLayoutParams(new AbsListView.LayoutParams(-1, 0));
            return container;
        }
        // The last row holds every child from state.position on, measured at the list's width.
        container.removeAllViews();
        int count = getRealChildrenCount(groupPosition);
        int totalHeight = 0;
        for (int i = state.position; i < count; i++) {
            View child = getRealChildView(groupPosition, i, i == count - 1, null, container);
            // An exact width at the list's width and an unspecified height give each child its
            // natural height, which is summed into totalHeight.
            child.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += child.getMeasuredHeight();
            container.addView(child);
        }
        Object tag = container.getTag();
        // The tag marks a running animation. Null or 0 means idle and 1 means started, so repeated
        // getChildView calls during layout do not restart it.
        if (tag == null || Integer.valueOf(0).equals(tag)) {
            container.setTag(1);
            // Expanding grows from 0 to totalHeight and collapsing shrinks from totalHeight to 0.
            // Example: three 100 px children animate between 0 and 300.
            final int from = state.expand ? 0 : totalHeight;
            final int to = state.expand ? totalHeight : 0;
            container.setLayoutParams(new AbsListView.LayoutParams(-1, from));
            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // The height follows the interpolated time linearly; in the example above, 0.5
                    // gives 150 px.
                    container.getLayoutParams().height = (int) (from + (to - from) * interpolatedTime);
                    container.requestLayout();
                }
            };
            // Falls back to 300 ms when the parent is not an AnimatedExpandableListView.
            animation.setDuration(parent instanceof AnimatedExpandableListView
                    ? ((AnimatedExpandableListView) parent).getAnimationDuration() : 300L);
            if (state.expand) {
                // When an expand ends, the end is handled by CollapseAnimationListener, which is
                // given the adapter, the group and the container.
                animation.setAnimationListener(new CollapseAnimationListener(this, groupPosition, container));
            } else {
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation a) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation a) {
                    }

                    @Override
                    public void onAnimationEnd(Animation a) {
                        // animate is cleared before collapseGroup and notifyDataSetChanged so the
                        // redraw uses the real child count. The parent must be an
                        // ExpandableListView for the cast on the next line. Resetting the tag to 0
                        // lets a later animation start.
                        state.animate = false;
                        ((ExpandableListView) parent).collapseGroup(groupPosition);
                        notifyDataSetChanged();
                        container.setTag(0);
                    }
                });
            }
            container.startAnimation(animation);
        }
        return container;
    }
}
