/*
 * Keeps a TabLayout's tabs in step with its ViewPager when the pager's adapter is replaced.
 */
package app.support;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabAdapterListener implements ViewPager.OnAdapterChangeListener {
    public final TabLayout tabLayout;
    public boolean preserveSelection;

    public TabAdapterListener(TabLayout layout) {
        tabLayout = layout;
    }

    @Override
    public void onAdapterChanged(
            ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        // Ignores pagers other than the one the TabLayout is bound to; preserveSelection is passed
        // through as the owner set it.
        if (tabLayout.viewPager == viewPager) {
            tabLayout.setPagerAdapter(newAdapter, preserveSelection);
        }
    }
}
