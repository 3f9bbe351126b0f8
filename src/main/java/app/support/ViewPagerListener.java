/*
 * Tab selection listener whose behaviour depends on kind. Any kind other than 0 treats the target
 * as a ViewPager and moves it to the selected tab's position. Kind 0 treats the target as an
 * ArrayList, and only when the tab is non-null.
 */
package app.support;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ViewPagerListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public ViewPagerListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reselected and unselected tabs are ignored.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch(this.kind) {
            default:
                ((ViewPager)this.target).setCurrentItem(tab.getPosition());
                break;
            case 0:
                if (tab != null) {
                    ArrayList items = (ArrayList)this.target;
                    items.size();
                }
        }

    }
}
