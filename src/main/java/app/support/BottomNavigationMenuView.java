/*
 * Lays out bottom-navigation item views in a single row. onMeasure computes each child's width
 * into childWidths, measures every visible child at exactly that width, and takes the sum as the
 * menu's own width. onLayout then places the children edge to edge in index order, mirrored for
 * right-to-left layouts. In shifting mode, used when isShifting agrees and
 * itemHorizontalTranslationEnabled is set, the selected item gets a wider slot; otherwise all
 * items share the width equally. The four width bounds are read once from dimension resources in
 * the constructor.
 */
package app.support;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ViewCompat;

import com.huawei.jncell.jndcgj.R;

public class BottomNavigationMenuView extends BottomNavigationMenu {
  public final int maxItemWidth;
  public final int minItemWidth;
  public final int maxActiveItemWidth;
  public final int minActiveItemWidth;
  public int[] childWidths;
  public boolean itemHorizontalTranslationEnabled;

  public BottomNavigationMenuView(Context context) {
    super(context);
    // The menu wraps its content and is centered inside a FrameLayout parent.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.CENTER;
    this.setLayoutParams(params);
    Resources res = getResources();
    this.maxItemWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
    this.minItemWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
    this.maxActiveItemWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
    this.minActiveItemWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
    // Holds one width per child, so at most five children can be measured; a sixth index would run
    // past the array.
    this.childWidths = new int[5];
  }

  @Override
  public BottomNavigationItem createItemView(Context context) {
    return new BottomNavigationItemView(context);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int count = this.getChildCount();
    int width = right - left;
    int height = bottom - top;
    int used = 0;

    for(int i = 0; i < count; ++i) {
      View child = this.getChildAt(i);
      if (child.getVisibility() != GONE) {
        if (ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL) {
          // Example: with width 300 and a first child 100 wide, RTL places it at 200..300, and the
          // next child ends at 200.
          child.layout(width - used - child.getMeasuredWidth(), 0, width - used, height);
        } else {
          child.layout(used, 0, child.getMeasuredWidth() + used, height);
        }

        // GONE children take no horizontal space.
        used += child.getMeasuredWidth();
      }
    }

  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    MenuBuilder menu = this.getMenu();
    int width = View.MeasureSpec.getSize(widthMeasureSpec);
    int visibleCount = menu.getVisibleItems().size();
    int count = this.getChildCount();
    int heightSpec = View.MeasureSpec.getSize(heightMeasureSpec);
    // Every child gets the full available height as an exact size.
    int heightSpec1 = MeasureSpec.makeMeasureSpec(heightSpec, MeasureSpec.EXACTLY);
    int child2ChildWidth;
    if (this.isShifting(this.getLabelVisibilityMode(), visibleCount) && this.itemHorizontalTranslationEnabled) {
      View activeChild = this.getChildAt(this.getSelectedItemPosition());
      child2ChildWidth = this.minActiveItemWidth;
      if (activeChild.getVisibility() != GONE) {
        activeChild.measure(View.MeasureSpec.makeMeasureSpec(this.maxActiveItemWidth, View.MeasureSpec.AT_MOST), heightSpec1);
        child2ChildWidth = Math.max(child2ChildWidth, activeChild.getMeasuredWidth());
      }

      // The number of other visible items, taken from the menu's visible items rather than from
      // the child views, minus one when the selected child is not GONE.
      int visibleCount1 = visibleCount - (activeChild.getVisibility() != GONE ? 1 : 0);
      // The selected width is capped by maxActiveItemWidth and leaves at least minItemWidth for
      // each other item. Example: width 400, minItemWidth 56, three others and a measured active
      // width of 120 give min(400-168, 120) = 120.
      int activeItemWidth = Math.min(width - this.minItemWidth * visibleCount1,
          Math.min(child2ChildWidth, this.maxActiveItemWidth));
      // Continuing the example, (400-120)/3 = 93, which is then capped at maxItemWidth; the guard
      // avoids a division by zero when only the selected item shows.
      int itemWidth = (width - activeItemWidth) / (visibleCount1 == 0 ? 1 : visibleCount1);
      itemWidth = Math.min(itemWidth, this.maxItemWidth);
      // Pixels lost to rounding, here 400-120-279 = 1, are handed out one each to the first
      // visible children in index order.
      int extra = width - activeItemWidth - itemWidth * visibleCount1;

      for (int i = 0; i < count; ++i) {
        if (this.getChildAt(i).getVisibility() != GONE) {
          this.childWidths[i] = i == this.getSelectedItemPosition() ? activeItemWidth : itemWidth;
          if (extra > 0) {
            ++this.childWidths[i];
            --extra;
          }
        } else {
          this.childWidths[i] = 0;
        }
      }
    } else {
      // Example: width 361 with four items gives 90 each (when under maxActiveItemWidth) and a
      // remainder of 1, so the first visible child is 91 wide.
      child2ChildWidth = Math.min(width / (visibleCount == 0 ? 1 : visibleCount), this.maxActiveItemWidth);
      int active = width - visibleCount * child2ChildWidth;

      for (int i = 0; i < count; ++i) {
        if (this.getChildAt(i).getVisibility() != GONE) {
          this.childWidths[i] = child2ChildWidth;
          if (active > 0) {
            ++this.childWidths[i];
            --active;
          }
        } else {
          this.childWidths[i] = 0;
        }
      }
    }

    int childLeft = 0;
    for(int childIndex = 0; childIndex < count; ++childIndex) {
      View child = this.getChildAt(childIndex);
      if (child.getVisibility() != GONE) {
        int width1 = this.childWidths[childIndex];
        child.measure(View.MeasureSpec.makeMeasureSpec(width1, View.MeasureSpec.EXACTLY), heightSpec1);
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        // The layout params width is overwritten with the measured width.
        layoutParams.width = child.getMeasuredWidth();
        childLeft += child.getMeasuredWidth();
      }
    }

    // The width is the sum of the child widths, not the width the parent offered; the height
    // resolves the given size against the parent's spec.
    this.setMeasuredDimension(View.resolveSizeAndState(childLeft, MeasureSpec.makeMeasureSpec(childLeft, MeasureSpec.EXACTLY), 0),
        View.resolveSizeAndState(heightSpec, heightMeasureSpec, 0));
  }

  /**
   * Takes effect at the next onMeasure; the setter does not request a new layout by itself.
   */
  public void setItemHorizontalTranslationEnabled(boolean itemHorizontalTranslationEnabled) {
    this.itemHorizontalTranslationEnabled = itemHorizontalTranslationEnabled;
  }
}
