package app.support;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

/**
 * A {@link androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback} class which contains the
 * necessary calls back to the provided {@link TabLayout} so that the tab position is kept in
 * sync.
 *
 * <p>This class stores the provided TabLayout weakly, so it does not keep the TabLayout from
 * being garbage collected.
 */
public class TabLayoutPageChangeListener extends ViewPager2.OnPageChangeCallback {
  /**
   * Held weakly, so the page callback never keeps the TabLayout alive. Every use must handle get()
   * returning null.
   */
  public final WeakReference<TabLayout> tabLayoutRef;

  public int scrollState;
  public int previousScrollState;

  /**
   * Creates a new TabLayoutPageChangeListener with the given TabLayout.
   *
   * @param tabLayout The {@link TabLayout} to which calls can be forwarded when the page changes.
   */
  public TabLayoutPageChangeListener(TabLayout tabLayout) {
    tabLayoutRef = new WeakReference<>(tabLayout);
    scrollState = ViewPager2.SCROLL_STATE_IDLE;
    previousScrollState = ViewPager2.SCROLL_STATE_IDLE;
  }

  /**
   * Called when the scroll state of the ViewPager2 has changed.
   *
   * @param state The new state of scrolling for the ViewPager2. One of {@link
   *     ViewPager2#SCROLL_STATE_IDLE}, {@link ViewPager2#SCROLL_STATE_DRAGGING} or {@link
   *     ViewPager2#SCROLL_STATE_SETTLING}
   */
  @Override
  public void onPageScrollStateChanged(final int state) {
    // The previous state lets the callbacks tell a settle that follows a drag from one started
    // while idle, such as a programmatic page change.
    previousScrollState = scrollState;
    scrollState = state;
  }

  /**
   * Called when the position of the ViewPager2 has been scrolled.
   *
   * <p>This callback will be called shortly after the position of the ViewPager2 has been scrolled,
   * allowing us to update the {@link TabLayout}'s indicator position using the arguments here.
   *
   * @param position Position index of the first page currently being displayed. Page position+1 will
   *     be visible if positionOffset is nonzero.
   * @param positionOffset Value from [0, 1) indicating the offset from the page at position
   * @param positionOffsetPixels Value in pixels indicating the offset from position
   */
  @Override
  public void onPageScrolled(
      final int position, final float positionOffset, final int positionOffsetPixels) {
    TabLayout tabLayout = tabLayoutRef.get();
    if (tabLayout != null) {
      final int scrollState = this.scrollState;

      // Only update the text selection if we're not settling, or we are settling after
      // having been dragged
      final boolean updateText =
          scrollState != ViewPager2.SCROLL_STATE_SETTLING || previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING;

      // Update the indicator if we're not settling after being idle; that case is
      // handled by onPageSelected() instead.
      final boolean updateIndicator =
          !(scrollState == ViewPager2.SCROLL_STATE_SETTLING && previousScrollState == ViewPager2.SCROLL_STATE_IDLE);

      // The text moves except when settling without a drag. The indicator moves except when
      // settling from idle, which onPageSelected handles.
      tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator);
    }
  }

  /**
   * Called when a new page has been selected.
   *
   * <p>This callback will be called shortly after a new page has been selected, allowing us to
   * select the appropriate {@link TabLayout} tab.
   *
   * @param position index of the newly selected page
   */
  @Override
  public void onPageSelected(final int position) {
    TabLayout tabLayout = tabLayoutRef.get();
    // Skips the call when the tab is already selected, or when the pager has more pages than the
    // layout has tabs.
    if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
      // Select the tab, only updating the indicator if we're not being dragged/settled
      // (since onPageScrolled will handle that).
      final int scrollState = this.scrollState;
      // Moves the indicator only when onPageScrolled will not: while idle, or settling that began
      // from idle.
      final boolean updateIndicator =
          scrollState == ViewPager2.SCROLL_STATE_IDLE
              || (scrollState == ViewPager2.SCROLL_STATE_SETTLING && previousScrollState == ViewPager2.SCROLL_STATE_IDLE);
      tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
    }
  }
}
