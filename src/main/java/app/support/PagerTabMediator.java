/*
 * Keeps a TabLayout and a ViewPager2 in step. attach() takes the pager's adapter, connects page
 * changes to the tab layout and tab selection to the pager, and registers an AdapterChangeObserver
 * that holds this mediator. populateTabs() rebuilds one tab per adapter item and takes titles from
 * the MultiCallback behind tabConfigurator, whose kind selects the screen-specific strings. The
 * pager must already have an adapter when attach() runs, and attach() succeeds only once per
 * mediator.
 */
package app.support;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.saver.ui.ActBase;
import com.calvetec.saver.ui.app_permission.DangerousPermissionsActivity;
import com.google.android.material.tabs.TabLayout;
import com.huawei.jncell.jndcgj.R;

public final class PagerTabMediator {

    /**
     * Captured from the pager in attach(); populateTabs() adds no tabs while it is null.
     */
    public RecyclerView.Adapter<?> adapter;
    /**
     * Set only after the adapter check passes, so an attach() that failed on a missing adapter can
     * be retried.
     */
    public boolean attached;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * Must be a MultiCallback at runtime, because populateTabs() casts it for each tab it builds.
     */
    public final TabConfigurator tabConfigurator;

    public PagerTabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurator tabConfigurator) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabConfigurator = tabConfigurator;
    }

    public void attach() {
        if (this.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        RecyclerView.Adapter<?> adapter = this.viewPager.getAdapter();
        this.adapter = adapter;
        if (adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        this.attached = true;
        // The page-change callback receives the tab layout, so pager page events can reach the
        // tabs.
        TabLayoutPageChangeListener tabLayoutPageChangeListener = new TabLayoutPageChangeListener(this.tabLayout);
        this.viewPager.registerOnPageChangeCallback(tabLayoutPageChangeListener);
        // The selected-listener list is checked first so that an equal listener is not added
        // twice.
        TabSelectedListener tabSelectedListener = new TabSelectedListener(this.viewPager, true);
        TabLayout tabLayout = this.tabLayout;
        if (!tabLayout.selectedListeners.contains(tabSelectedListener)) {
            tabLayout.selectedListeners.add(tabSelectedListener);
        }
        AdapterChangeObserver adapterChangeObserver = new AdapterChangeObserver(this);
        this.adapter.registerAdapterDataObserver(adapterChangeObserver);
        // Tabs are built before the scroll position is set, so the indicator lands on the tab for
        // the pager's current page, with zero offset.
        populateTabs();
        tabLayout.setScrollPosition(this.viewPager.getCurrentItem(), 0.0f, true, true);
    }

    public void populateTabs() {
        // Every tab is cleared first, so repeated calls rebuild the tabs from scratch instead of
        // appending to them.
        this.tabLayout.removeAllTabs();
        RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                TabHandle tab = this.tabLayout.newTab();
                // Throws ClassCastException if tabConfigurator is another TabConfigurator type.
                // The cast runs only when the adapter has at least one item.
                MultiCallback callback = (MultiCallback) this.tabConfigurator;
                int kind = callback.kind;
                // Every title is formatted with this count of 0 as its single argument.
                Integer count = 0;
                // The tab titles depend on which screen owns the pager.
                switch (kind) {
                    // Kind 11 is the permissions screen: tab 0 reads by permission, and every
                    // later tab reads by application.
                    case 11: {
                        ActBase activity = (DangerousPermissionsActivity) callback.target;
                        String title;
                        if (i == 0) {
                            String format = activity.getResourceString(R.string.txt_by_permission);
                            title = TextFormats.format(new Object[]{count}, 1, format, "format(format, *args)");
                        } else {
                            String format = activity.getResourceString(R.string.txt_by_application);
                            title = TextFormats.format(new Object[]{count}, 1, format, "format(format, *args)");
                        }
                        tab.setText(title);
                        break;
                    }
                    // Kind 12 is power mode: tab 0 reads power saving, and every later tab reads
                    // the switch-mode text.
                    case 12: {
                        BaseFragment fragment = (PowerModeFragment) callback.target;
                        CompanionHolder holder = PowerModeFragment.holder;
                        String title;
                        if (i == 0) {
                            String format = fragment.getResourceString(R.string.power_saving);
                            title = TextFormats.format(new Object[]{count}, 1, format, "format(format, *args)");
                        } else {
                            String format = fragment.getResourceString(R.string.btn_swich_mode);
                            title = TextFormats.format(new Object[]{count}, 1, format, "format(format, *args)");
                        }
                        tab.setText(title);
                        break;
                    }
                    // Kind 13 is the media tabs: position 0 is images, 1 is videos, and 2 and
                    // above all read files.
                    case 13: {
                        BaseFragment fragment = (MediaTabsFragment) callback.target;
                        int requestCode = MediaTabsFragment.requestCode;
                        String title;
                        if (i != 0) {
                            if (i != 1) {
                                String format = fragment.getResourceString(R.string.files);
                                title = TextFormats.format(new Object[]{count}, 1, format, "format(format, *args)");
                            } else {
                                String format = fragment.getResourceString(R.string.videos);
                                title = TextFormats.format(new Object[]{count}, 1, format, "format(format, *args)");
                            }
                        } else {
                            String format = fragment.getResourceString(R.string.images);
                            title = TextFormats.format(new Object[]{count}, 1, format, "format(format, *args)");
                        }
                        tab.setText(title);
                        break;
                    }
                    // Any other kind uses the same images, videos and files layout against a
                    // PrivateAlbumFragment5 target; a target of another type throws
                    // ClassCastException.
                    default: {
                        BaseFragment privateAlbumFragment5 = (PrivateAlbumFragment5) callback.target;
                        ActionHolder actionHolder = PrivateAlbumFragment5.eventBus;
                        String title;
                        if (i != 0) {
                            if (i != 1) {
                                String format = privateAlbumFragment5.getResourceString(R.string.files);
                                title = TextFormats.format(new Object[]{count}, 1, format, "format(format, *args)");
                            } else {
                                String format = privateAlbumFragment5.getResourceString(R.string.videos);
                                title = TextFormats.format(new Object[]{count}, 1, format, "format(format, *args)");
                            }
                        } else {
                            String format = privateAlbumFragment5.getResourceString(R.string.images);
                            title = TextFormats.format(new Object[]{count}, 1, format, "format(format, *args)");
                        }
                        tab.setText(title);
                        break;
                    }
                }
                // Tabs are added unselected, so building them does not itself change the
                // selection.
                this.tabLayout.addTab(tab, false);
            }
            // The selection is clamped to the last tab. With 3 tabs and current item 5, min(5, 2)
            // selects tab 2. With no items the tabs stay empty and nothing is selected here.
            if (itemCount > 0) {
                int lastTab = this.tabLayout.getTabCount() - 1;
                int selected = Math.min(this.viewPager.getCurrentItem(), lastTab);
                // A tab is selected only when its position differs from the one already selected.
                if (selected != this.tabLayout.getSelectedTabPosition()) {
                    TabLayout tabLayout = this.tabLayout;
                    tabLayout.selectTab(tabLayout.getTabAt(selected), true);
                }
            }
        }
    }
}
