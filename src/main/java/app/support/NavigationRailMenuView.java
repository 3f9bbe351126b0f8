/*
 * Reuses BottomNavigationItem with rail-specific layout and margin resources, and makes an
 * unconstrained height measure no smaller than the size the parent suggested.
 */
package app.support;

import android.content.Context;
import android.view.View;

import com.huawei.jncell.jndcgj.R;

public final class NavigationRailMenuView extends BottomNavigationItem {
    public NavigationRailMenuView(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only an UNSPECIFIED height spec is raised: measured 56 with spec size 80 gives 80, while
        // 100 with 80 keeps 100.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            final int heightWithoutMargin = MeasureSpec.getSize(heightMeasureSpec);
            final int measuredHeight = Math.max(getMeasuredHeight(), heightWithoutMargin);
            setMeasuredDimension(
                    getMeasuredWidthAndState(),
                    View.resolveSizeAndState(measuredHeight, heightMeasureSpec, /* childMeasuredState= */ 0));
        }
    }
}
