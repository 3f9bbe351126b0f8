package app.support;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Menu view which uses {@link RailItemView} as its item children and lays out all of its
 * child views vertically.
 */
public class RailMenuView extends BaseNavigationMenuView {

  /**
   * -1 means no minimum height; item heights are then capped by the width of the measure spec
   * instead.
   */
  public int itemMinimumHeight = -1;
  public final FrameLayout.LayoutParams menuLayoutParams;

  public RailMenuView(Context context) {
    super(context);

    // Full width, wrapped height, aligned to the top and centered horizontally.
    menuLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    menuLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    setLayoutParams(menuLayoutParams);

    setItemActiveIndicatorResizeable(true);
  }

  @Override
  public NavigationBarItemView createNavigationBarItemView(Context context) {
    return new RailItemView(context);
  }

  /**
   * Builds an UNSPECIFIED height spec from an even share of availableHeight, capped by
   * itemMinimumHeight or, without one, by the spec width. Example: 600 px over 4 children is 150
   * each, and a minimum of 120 gives 120. UNSPECIFIED makes the size a hint for the child, not a
   * limit.
   */
  public final int measureItemHeightSpec(
      int widthMeasureSpec, int availableHeight, int childCount) {
    // Math.max keeps a zero child count from dividing by zero.
    int availableHeightPerChild = availableHeight / Math.max(1, childCount);
    int minimumHeight = itemMinimumHeight;
    int perChildMeasuredHeight;
    if (minimumHeight != -1) {
      perChildMeasuredHeight = Math.min(minimumHeight, availableHeightPerChild);
    } else {
      // Without a minimum height, the width of the spec caps the item height.
      int childWidth = MeasureSpec.getSize(widthMeasureSpec);
      perChildMeasuredHeight = Math.min(childWidth, availableHeightPerChild);
    }
    return MeasureSpec.makeMeasureSpec(perChildMeasuredHeight, MeasureSpec.UNSPECIFIED);
  }

  /**
   * Sums the measured heights of all non-GONE children except ignoreChild. With an ignoreChild,
   * every other child gets that child's measured height as its spec; without one, it gets the even
   * share from measureItemHeightSpec.
   */
  public final int measureOtherChildrenHeight(int widthMeasureSpec, int availableHeight,
      int visibleChildCount, View ignoreChild) {
    // Measure all our children (apart from the optional ignoreChild), for the given
    // measure specs, and find the total height used by children.
    int usedHeight = 0;
    measureItemHeightSpec(widthMeasureSpec, availableHeight, visibleChildCount);
    // Assume that all children will have the same measured height.
    int simulatedChildHeightMeasureSpec = ignoreChild == null
        ? measureItemHeightSpec(widthMeasureSpec, availableHeight, visibleChildCount)
        : MeasureSpec.makeMeasureSpec(ignoreChild.getMeasuredHeight(), MeasureSpec.UNSPECIFIED);

    int count = getChildCount();
    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      if (child == ignoreChild) {
        continue;
      }
      int childHeight = 0;
      // GONE children are not measured and add nothing to the total.
      if (child.getVisibility() != GONE) {
        child.measure(widthMeasureSpec, simulatedChildHeightMeasureSpec);
        childHeight = child.getMeasuredHeight();
      }
      usedHeight += childHeight;
    }
    return usedHeight;
  }

  @Override
  public void onMeasure(int widthSpec, int heightSpec) {
    int specHeightSize = MeasureSpec.getSize(heightSpec);
    int visibleChildCount = getMenu().getVisibleItems().size();
    // Limiting applies only to more than one visible item in shifting mode. The selected item is
    // then measured first and takes its share before the rest split what remains.
    boolean shouldLimitChildHeight =
        visibleChildCount > 1
            && isShifting(getLabelVisibilityMode(), visibleChildCount);
    int usedHeight = 0;
    // Initialize availableHeight to whatever spec was passed in.
    int availableHeight = specHeightSize;

    if (shouldLimitChildHeight) {
      // A selected position with no child gives null here; all children then share the full
      // height.
      View activeChild = getChildAt(getSelectedItemPosition());
      int activeChildHeight = 0;
      if (activeChild != null) {
        // Measure the active child using a spec with available height.
        int activeChildHeightMeasureSpec =
            measureItemHeightSpec(widthSpec, availableHeight, visibleChildCount);
        if (activeChild.getVisibility() != GONE) {
          activeChild.measure(widthSpec, activeChildHeightMeasureSpec);
          activeChildHeight = activeChild.getMeasuredHeight();
        }
        // Drop the active child and its height so the others divide only what is left among one
        // fewer item.
        availableHeight -= activeChildHeight;
        visibleChildCount -= 1;
      }
      // Measure the remaining children with whatever space is left.
      usedHeight +=
          activeChildHeight
              + measureOtherChildrenHeight(widthSpec, availableHeight, visibleChildCount, activeChild);
    } else {
      usedHeight += measureOtherChildrenHeight(widthSpec, availableHeight, visibleChildCount, null);
    }

    // Measure the dimensions, constraining the height to how much we have used.
    int resolvedWidthSpec = View.resolveSizeAndState(MeasureSpec.getSize(widthSpec), widthSpec, /* childMeasuredState= */ 0);
    // resolveSizeAndState keeps the summed height within an AT_MOST or EXACTLY spec.
    int resolvedHeightSpec = View.resolveSizeAndState(usedHeight, heightSpec, /* childMeasuredState= */ 0);
    setMeasuredDimension(resolvedWidthSpec, resolvedHeightSpec);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Lay out the visible children one below the other.
    int childTop = 0;
    int childCount = getChildCount();
    // Children span the full width and stack from 0 in this view's own coordinates; GONE children
    // take no space.
    int width = right - left;
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != GONE) {
        int childHeight = child.getMeasuredHeight();
        int bottomAtThisItem = childTop + childHeight;
        child.layout(0, childTop, width, bottomAtThisItem);
        childTop = bottomAtThisItem;
      }
    }
  }

  /** Gets the height that each item will ideally be. */
  public int getItemMinimumHeight() {
    return itemMinimumHeight;
  }

  /**
   * Sets the height that each item will ideally be.
   *
   * @param height The preferred height in pixels.
   */
  public void setItemMinimumHeight(int height) {
    // Relayout only when the value actually changes.
    if (itemMinimumHeight != height) {
      itemMinimumHeight = height;
      requestLayout();
    }
  }

  /**
   * Gets the gravity of the menu's layout params.
   *
   * @return the menu gravity
   */
  public int getMenuGravity() {
    return menuLayoutParams.gravity;
  }

  /**
   * Sets the gravity of the menu's layout params.
   *
   * @param menuGravity the menu gravity
   */
  public void setMenuGravity(int menuGravity) {
    if (menuLayoutParams.gravity != menuGravity) {
      menuLayoutParams.gravity = menuGravity;
      // Setting the params again requests a layout, which is what makes the new gravity apply.
      setLayoutParams(menuLayoutParams);
    }
  }
}
