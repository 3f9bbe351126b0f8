/*
 * Fragment for the private vault screen, which has an image tab and a video tab in a ViewPager2
 * linked to a TabLayout. setupData() styles and wires the toolbar, loads a native banner ad, then
 * builds both child fragments, the pager adapter and the tab titles. A shared preferences flag is
 * switched on in setupData() and off in onDestroy(), so it stays enabled while the screen exists.
 * Every view access re-reads binding and null-checks each step, so views missing from the layout
 * are skipped rather than failing.
 */
package app.support;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.databinding.ActivityAlltabPrivateAlbumBinding;
import com.calvetec.saver.databinding.LayoutToolbarPrivateAlbumBinding;
import com.calvetec.saver.ui.main.MainActivity;
import com.calvetec.saver.viewmodel.LockFileViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final  class PrivateAlbumFragment5 extends BaseScreenFragment<ActivityAlltabPrivateAlbumBinding>{
    public static final ActionHolder eventBus = new ActionHolder(null, 0);

    /**
     * Assigned in setupData() before the fragment list is built; the list cannot be built while it
     * is unset.
     */
    public PrivateAlbumFragment7 imageAlbumFragment;
    /**
     * Created in the constructor and emptied by clearCache() and onDestroyView(); it is not null
     * after construction.
     */
    public Map viewCache;
    /**
     * Replaced in setupData() by a two-item list: index 0 is the image album and index 1 the video
     * folder. This order must match the tab titles.
     */
    public ArrayList fragmentList = new ArrayList();

    @Override
    public void setupData() {
        // Requests storage access before any views are configured.
        this.requestStorageAccess(ConfigLambda.IGNORE_FLAG_TWO);
        ActivityAlltabPrivateAlbumBinding screen = (ActivityAlltabPrivateAlbumBinding)this.binding;
        LayoutToolbarPrivateAlbumBinding toolbar;
        ImageView backButton;
        if (screen != null && (toolbar = screen.toolbar) != null) {
            backButton = toolbar.imBackToolbar;
        } else {
            backButton = null;
        }
        if (backButton != null) {
            // 0 is View.VISIBLE, so the toolbar back button is shown.
            backButton.setVisibility(0);
        }

        screen = (ActivityAlltabPrivateAlbumBinding)this.binding;
        TextView title;
        if (screen != null && (toolbar = screen.toolbar) != null) {
            title = toolbar.tvToolbar;
        } else {
            title = null;
        }
        if (title != null) {
            title.setVisibility(0);
        }

        screen = (ActivityAlltabPrivateAlbumBinding)this.binding;
        if (screen != null) {
            toolbar = screen.toolbar;
            if (toolbar != null) {
                backButton = toolbar.imBackToolbar;
                if (backButton != null) {
                    backButton.setImageResource(R.drawable.ic_arrow_back);
                }
            }
        }

        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            screen = (ActivityAlltabPrivateAlbumBinding)this.binding;
            if (screen != null) {
                toolbar = screen.toolbar;
                if (toolbar != null) {
                    title = toolbar.tvToolbar;
                    if (title != null) {
                        // The color is resolved against the activity, so the title keeps its
                        // default color while the fragment is detached.
                        title.setTextColor(ContextCompat.getColor(activity, R.color.color_blue_light));
                    }
                }
            }
        }

        screen = (ActivityAlltabPrivateAlbumBinding)this.binding;
        if (screen != null) {
            toolbar = screen.toolbar;
            if (toolbar != null) {
                backButton = toolbar.imBackToolbar;
                if (backButton != null) {
                    // NavClickListener2 kind 0 handles the back button; kind 1 is used for the
                    // menu button below.
                    backButton.setOnClickListener(new NavClickListener2(this, 0));
                }
            }
        }

        screen = (ActivityAlltabPrivateAlbumBinding)this.binding;
        if (screen != null && (toolbar = screen.toolbar) != null) {
            backButton = toolbar.imBackToolbar;
        } else {
            backButton = null;
        }
        if (backButton != null) {
            backButton.setVisibility(0);
        }

        screen = (ActivityAlltabPrivateAlbumBinding)this.binding;
        ImageView menuButton;
        if (screen != null && (toolbar = screen.toolbar) != null) {
            menuButton = toolbar.idMenuToolbar;
        } else {
            menuButton = null;
        }
        if (menuButton != null) {
            menuButton.setVisibility(0);
        }

        screen = (ActivityAlltabPrivateAlbumBinding)this.binding;
        if (screen != null) {
            toolbar = screen.toolbar;
            if (toolbar != null) {
                menuButton = toolbar.idMenuToolbar;
                if (menuButton != null) {
                    FragmentActivity currentActivity = this.getActivity();
                    // With no activity, null is set and the menu button shows no icon.
                    menuButton.setImageDrawable(currentActivity != null ? ContextCompat.getDrawable(currentActivity, R.drawable.ic_setting_private) : null);
                }
            }
        }

        screen = (ActivityAlltabPrivateAlbumBinding)this.binding;
        if (screen != null && (toolbar = screen.toolbar) != null) {
            title = toolbar.tvToolbar;
        } else {
            title = null;
        }
        if (title != null) {
            title.setText(this.getResourceString(R.string.private_vault));
        }

        // Sets the screen background, then wires the menu button.
        this.setBackgroundColorRes(R.color.color_gray_main);
        screen = (ActivityAlltabPrivateAlbumBinding)this.binding;
        if (screen != null) {
            toolbar = screen.toolbar;
            if (toolbar != null) {
                menuButton = toolbar.idMenuToolbar;
                if (menuButton != null) {
                    menuButton.setOnClickListener(new NavClickListener2(this, 1));
                }
            }
        }

        // Turned on here and off in onDestroy(); the two calls must stay paired, or the flag
        // outlives the screen.
        PrefsHolder.instance.getPrefs(null).setEnabled(true);
        Context context;
        // Uses the application context when the fragment has no context, so the factory is never
        // given null.
        LockFileViewModel lockFileViewModel = new ViewModelProvider(this,
                new ViewModelFactory((context = this.getContext()) == null ? MyBatteryApp.crashReporter.getAppContext() : context)).get(LockFileViewModel.class);
        FragmentActivity adsActivity = this.getActivity();
        if (adsActivity != null) {
            AdsManager controller = AdsManager.getInstance();
            screen = (ActivityAlltabPrivateAlbumBinding)this.binding;
            View banner;
            if (screen != null) {
                banner = screen.actTabAlbumSavingNativeBanner;
            } else {
                banner = null;
            }
            // The banner container is passed only if it is a ViewGroup; otherwise null goes in its
            // place. "ac_power_saving_tool" names the ad placement.
            controller.loadNativeBanner(adsActivity, banner instanceof ViewGroup ? (ViewGroup) banner : null, "ac_power_saving_tool", null, null, new ActionLambda2(this, 23), null);
        }

        FragmentActivity managerActivity = this.getActivity();
        new FragmentTabAdapter(managerActivity != null ? managerActivity.getSupportFragmentManager() : null);
        Bundle imgArg = new Bundle();
        PrivateAlbumFragment7 imageFragment = new PrivateAlbumFragment7();
        // Both child fragments get empty argument bundles.
        imageFragment.setArguments(imgArg);
        this.imageAlbumFragment = imageFragment;
        Bundle videoArg = new Bundle();
        Fragment mFragmentVideoFolderFragmentPrivate = new PrivateHostB();
        mFragmentVideoFolderFragmentPrivate.setArguments(videoArg);
        Fragment[] fragments = new Fragment[2];
        PrivateAlbumFragment7 albumFragment = this.imageAlbumFragment;
        // Reports an uninitialized property named mFragmentImageAlbumPrivate and stops setup if
        // the field were still unset.
        if (albumFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFragmentImageAlbumPrivate");
            throw null;
        }
        fragments[0] = albumFragment;
        fragments[1] = mFragmentVideoFolderFragmentPrivate;
        this.fragmentList = CollectionsKt.arrayListOf(fragments);

        FragmentActivity adapterActivity = this.getActivity();
        TabPagerAdapter tabPagerAdapter;
        if (adapterActivity != null) {
            // The pager adapter needs a FragmentActivity; when detached, no adapter is made and
            // the pager stays empty.
            tabPagerAdapter = new TabPagerAdapter(adapterActivity, this.fragmentList);
        } else {
            tabPagerAdapter = null;
        }
        if (tabPagerAdapter != null) {
            screen = (ActivityAlltabPrivateAlbumBinding)this.binding;
            ViewPager2 viewPager;
            if (screen != null) {
                viewPager = screen.actTabAlbumViewPager;
            } else {
                viewPager = null;
            }
            if (viewPager != null) {
                // A limit of 2 keeps both tabs' fragments alive, since the pager only has two
                // pages.
                viewPager.setOffscreenPageLimit(2);
            }

            screen = (ActivityAlltabPrivateAlbumBinding)this.binding;
            if (screen != null) {
                viewPager = screen.actTabAlbumViewPager;
            } else {
                viewPager = null;
            }
            if (viewPager != null) {
                viewPager.setAdapter(tabPagerAdapter);
            }
        }

        screen = (ActivityAlltabPrivateAlbumBinding)this.binding;
        if (screen != null) {
            TabLayout tabLayout = screen.actTabAlbumTabLayout;
            if (tabLayout != null && screen != null) {
                ViewPager2 viewPager = screen.actTabAlbumViewPager;
                if (viewPager != null) {
                    // Position 0 gets the image title and any other position the video title,
                    // matching fragmentList order. attach() syncs tab selection with pager paging.
                    new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(position == 0 ? R.string.txt_title_image : R.string.txt_title_video)).attach();
                }
            }
        }

    }

    @Override
    public void setupUi() {
        // Application context fallback, so the ViewModel factory always gets a context.
        Context context = this.getContext();
        if (context == null) {
            context = MyBatteryApp.crashReporter.getAppContext();
        }

        LockFileViewModel lockFileViewModel = new ViewModelProvider(this, new ViewModelFactory(context)).get(LockFileViewModel.class);
    }

    @Override
    public View getToolbar() {
        // Returns the toolbar's root view, or null when the binding or its toolbar is absent.
        ActivityAlltabPrivateAlbumBinding screen = (ActivityAlltabPrivateAlbumBinding)this.binding;
        if (screen != null) {
            ViewDataBinding toolbar = screen.toolbar;
            if (toolbar != null) {
                return toolbar.getRoot();
            }
        }

        return null;
    }

    @Override
    public void clearCache() {
        this.viewCache.clear();
    }

    @Override
    public boolean shouldHandleBack() {
        // Pops this screen, runs the action stored in MainActivity.coroutineScope and replaces it
        // with BoostConfig.CONFIG_2. Returning true marks the back press as handled.
        popSafely();
        Log.d("handleOnBackPress", "handleOnBackPress: popBackStackImmediate tab");
        MainActivity.coroutineScope.invoke();
        MainActivity.coroutineScope = BoostConfig.CONFIG_2;
        return true;
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views when the view hierarchy is destroyed; the map itself is kept for
        // reuse.
        this.viewCache.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the enable made in setupData().
        PrefsHolder.instance.getPrefs(null).setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alltab_private_album;
    }

    public PrivateAlbumFragment5() {
        // viewCache is created here so clearCache() and onDestroyView() can run before
        // setupData().
        this.viewCache = (Map)(new LinkedHashMap());
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }
}
