/*
 * Lays out and measures a scrolling view that sits below a header view in a CoordinatorLayout. The
 * header is the first dependency found by findFirstDependency. onMeasureChild sizes the child to
 * fill the space the header leaves once it has scrolled away. layoutChild places the child below
 * the header, applies gravity, and pulls it up by the overlap from getOverlapOffset. childRect and
 * outRect are scratch rectangles that every layout pass reuses. childOffset records where the last
 * pass placed the child.
 */
package app.support;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarScrollingBehavior extends ViewOffsetBehavior {
    /**
     * Scratch bounds for the whole area below the header, before gravity is applied; every layout
     * pass overwrites them.
     */
    public final Rect childRect;
    /**
     * Distance between the child's placed top and the header's bottom after the last layout; reset
     * to 0 when no header is found.
     */
    public int childOffset;
    /**
     * Receives the gravity-adjusted child bounds that GravityCompat.apply computes from childRect.
     */
    public final Rect outRect;
    /**
     * Largest upward overlap in pixels; while it stays 0, getOverlapOffset returns 0 and the child
     * is never shifted.
     */
    public int scrollRange;

    public AppBarScrollingBehavior() {
        this.childRect = new Rect();
        this.outRect = new Rect();
        this.childOffset = 0;
    }

    public AppBarScrollingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.childRect = new Rect();
        this.outRect = new Rect();
        this.childOffset = 0;
    }

    @Override
    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        View header = ((AppBarLayout.ScrollingViewBehavior) this).findFirstDependency(coordinatorLayout.getDependencies(view));
        if (header != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            Rect rect = this.childRect;
            // The top starts at the header's bottom, and the bottom is the parent height plus the
            // header bottom, so the area keeps the full parent height even though it starts below
            // the header.
            rect.set(coordinatorLayout.getPaddingLeft() + layoutParams.leftMargin, header.getBottom() + layoutParams.topMargin, (coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight()) - layoutParams.rightMargin, ((coordinatorLayout.getHeight() + header.getBottom()) - coordinatorLayout.getPaddingBottom()) - layoutParams.bottomMargin);
            WindowInsetsCompat lastWindowInsets = coordinatorLayout.getLastWindowInsets();
            // Only when the parent consumes system-window insets but the child does not are the
            // side insets removed, so the child does not run under side system bars it cannot
            // handle itself.
            if (lastWindowInsets != null && ViewCompat.getFitsSystemWindows(coordinatorLayout) && !ViewCompat.getFitsSystemWindows(view)) {
                rect.left += lastWindowInsets.getSystemWindowInsetLeft();
                rect.right -= lastWindowInsets.getSystemWindowInsetRight();
            }
            Rect rect2 = this.outRect;
            // A gravity of 0 falls back to top|start.
            GravityCompat.apply(layoutParams.gravity == 0 ? 8388659 : layoutParams.gravity, view.getMeasuredWidth(), view.getMeasuredHeight(), rect, rect2, i);
            // Subtract the same overlap from top and bottom, so the child slides up over the
            // header without changing its height.
            int overlapOffset = getOverlapOffset(header);
            view.layout(rect2.left, rect2.top - overlapOffset, rect2.right, rect2.bottom - overlapOffset);
            this.childOffset = rect2.top - header.getBottom();
            return;
        }
        // With no header, fall back to the parent's default layout and clear the recorded offset.
        coordinatorLayout.onLayoutChild(view, i);
        this.childOffset = 0;
    }

    /**
     * Maps how far the header has scrolled to a pixel overlap in 0..scrollRange. f = 1 + offset /
     * (totalScrollRange - downNestedPreScrollRange). Example: total 200, down pre-scroll 0, offset
     * -50 gives f = 0.75, and with scrollRange 100 the result is 75. Views that are not an
     * AppBarLayout give 0.
     */
    public final int getOverlapOffset(View view) {
        if (this.scrollRange == 0) {
            return 0;
        }
        float f = 0.0f;
        if (view instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) view;
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int downNestedPreScrollRange = appBarLayout.getDownNestedPreScrollRange();
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
            int offset = behavior instanceof AppBarLayout.BaseBehavior ? ((AppBarLayout.BaseBehavior) behavior).getTopBottomOffsetForScrollingSibling() : 0;
            // If the first test fails, short-circuiting skips the assignment and f stays 0. If the
            // range difference is 0, f is also 0, so the division below never divides by zero.
            if ((downNestedPreScrollRange == 0 || totalScrollRange + offset > downNestedPreScrollRange) && (f = totalScrollRange - downNestedPreScrollRange) != 0.0f) {
                f = 1.0f + (offset / f);
            }
        }
        // The clamp keeps the result in range when f falls outside 0..1, for example for a
        // positive offset.
        return MathUtils.clamp((int) (f * this.scrollRange), 0, this.scrollRange);
    }

    /**
     * Handles only children whose height is match_parent (-1) or wrap_content (-2) and that have a
     * header. Returning false lets CoordinatorLayout measure every other child itself. Returning
     * true means the child was measured here.
     */
    @Override
    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int i4) {
        AppBarLayout header;
        int size;
        int i5 = view.getLayoutParams().height;
        if ((i5 != -1 && i5 != -2) || (header = ((AppBarLayout.ScrollingViewBehavior) this).findFirstDependency(coordinatorLayout.getDependencies(view))) == null) {
            return false;
        }
        int size2 = View.MeasureSpec.getSize(i3);
        // An unspecified parent height has size 0, so the coordinator's current height is used
        // instead.
        if (size2 > 0) {
            if (ViewCompat.getFitsSystemWindows(header)) {
                WindowInsetsCompat lastWindowInsets = coordinatorLayout.getLastWindowInsets();
                // A header that fits system windows draws under the bars, so the top and bottom
                // insets are added back to the available height.
                size = lastWindowInsets != null ? size2 + lastWindowInsets.getSystemWindowInsetTop() + lastWindowInsets.getSystemWindowInsetBottom() : size2;
            } else {
                size = size2;
            }
        } else {
            size = coordinatorLayout.getHeight();
        }
        // The height is the available space plus the header's scroll range minus its measured
        // height, for example 1000 + 200 - 300 = 900. match_parent gets an exact spec and
        // wrap_content an at-most spec.
        coordinatorLayout.onMeasureChild(view, i, i2, View.MeasureSpec.makeMeasureSpec((size + header.getTotalScrollRange()) - header.getMeasuredHeight(), i5 == -1 ? 1073741824 : Integer.MIN_VALUE), i4);
        return true;
    }
}
