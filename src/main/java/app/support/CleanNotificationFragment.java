/*
 * Screen that lists the notifications from NotificationListener.cleanNotifications in a
 * RecyclerView, with swipe handling, a count label, an action button and an empty-state layout.
 * setupData adds this fragment to the shared HeaderList.instance.entries list, creating that list
 * on first use, and onDestroy removes it. onAction replaces the list contents when it receives a
 * NotificationsUpdateAction. The adapter and the fragment share one ArrayList, so each update
 * edits that list in place and then calls notifyDataSetChanged. setupUi also picks an ad format: a
 * native ad when the list is empty and a banner otherwise.
 */
package app.support;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.base.widget.BaseHeaderView;
import com.calvetec.saver.controller.service.NotificationListener;
import com.calvetec.saver.databinding.ActivityCleanNotificationBinding;
import com.calvetec.saver.utils.CommonAction;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CleanNotificationFragment
extends BaseBindingFragment<ActivityCleanNotificationBinding>
implements ActionListener2 {
    public static final int DEFAULT_MODE = 0;
    public NotifyCleanAdapter adapter;
    public Map viewCache = new LinkedHashMap();
    /**
     * This exact instance is given to NotifyCleanAdapter in setupUi, so it must be changed in
     * place (clear, addAll) and never reassigned, or the adapter would keep showing the old list.
     */
    public final ArrayList notifications = new ArrayList();

    @Override
    public void clearCache() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_notification;
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public String getScreenName2() {
        return "fm_clean_notify";
    }

    @Override
    public void onAction(Object object) {
        // Any other action type is ignored.
        if (object instanceof NotificationsUpdateAction) {
            Collection updated = ((NotificationsUpdateAction)object).notifications;
            // Clearing before addAll makes each update a full replacement. Sending the same 5
            // items twice still leaves 5 rows, not 10.
            this.notifications.clear();
            this.notifications.addAll(updated);
            // Every view access re-reads binding and checks it for null, so an update arriving
            // when binding is null changes only the list and touches no view.
            ActivityCleanNotificationBinding activityCleanNotificationBinding = (ActivityCleanNotificationBinding)this.binding;
            LinearLayout linearLayout = null;
            TextView actionButton = activityCleanNotificationBinding != null ? activityCleanNotificationBinding.actionButton : null;
            if (actionButton != null) {
                // The button is enabled only for a non-empty update; an update with 0 items
                // disables it.
                actionButton.setEnabled(!updated.isEmpty());
            }
            ActivityCleanNotificationBinding countBinding = (ActivityCleanNotificationBinding)this.binding;
            TextView totalCountText = countBinding != null ? countBinding.totalCountText : null;
            if (totalCountText != null) {
                totalCountText.setText(String.valueOf(this.notifications.size()));
            }
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
            }
            // With no items the empty layout becomes VISIBLE (0); otherwise it becomes GONE (8).
            if (this.notifications.isEmpty()) {
                ActivityCleanNotificationBinding emptyBinding = (ActivityCleanNotificationBinding)this.binding;
                if (emptyBinding != null) {
                    linearLayout = emptyBinding.emptyLayout;
                }
                // linearLayout starts as null, so a missing binding ends the method here without
                // touching visibility.
                if (linearLayout == null) return;
                linearLayout.setVisibility(0);
                return;
            }
            ActivityCleanNotificationBinding emptyBinding = (ActivityCleanNotificationBinding)this.binding;
            if (emptyBinding != null) {
                linearLayout = emptyBinding.emptyLayout;
            }
            if (linearLayout == null) return;
            linearLayout.setVisibility(8);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list is created here too, so onDestroy works on the same HeaderList.instance that
        // setupData used, even if setupData never ran.
        if (HeaderList.instance == null) {
            HeaderList.instance = new HeaderList();
        }
        HeaderList headerList = HeaderList.instance;
        if (headerList != null) {
            headerList.entries.remove(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public boolean shouldHandleBack() {
        // Returning true reports the back press as handled after popping through popToEntry.
        this.popToEntry(null, 1);
        return true;
    }

    @Override
    public void setupData() {
        if (HeaderList.instance == null) {
            HeaderList.instance = new HeaderList();
        }
        HeaderList headerList = HeaderList.instance;
        // The contains check stops a repeated setupData call from adding this fragment twice.
        if (headerList != null && !headerList.entries.contains(this)) {
            headerList.entries.add(this);
        }
        ActivityCleanNotificationBinding leftBinding = (ActivityCleanNotificationBinding)this.binding;
        if (leftBinding != null) {
            BaseHeaderView headerView = leftBinding.headerView;
            if (headerView != null) {
                CommonAction action = new CommonAction(null, new CleanNotificationAction(this, 2), 1);
                headerView.setLeftAction(action, null);
            }
        }
        ActivityCleanNotificationBinding titleBinding = (ActivityCleanNotificationBinding)this.binding;
        if (titleBinding != null) {
            BaseHeaderView headerView = titleBinding.headerView;
            if (headerView != null) {
                headerView.setTitle(this.getResourceString(R.string.notification_manager));
            }
        }
        ActivityCleanNotificationBinding rightBinding = (ActivityCleanNotificationBinding)this.binding;
        if (rightBinding != null) {
            BaseHeaderView headerView = rightBinding.headerView;
            if (headerView != null) {
                headerView.setRightAction(new CommonAction(null, new CleanNotificationAction(this, 3), 1), R.drawable.ic_setting_white);
            }
        }
        ActivityCleanNotificationBinding buttonBinding = (ActivityCleanNotificationBinding)this.binding;
        if (buttonBinding != null) {
            TextView actionButton = buttonBinding.actionButton;
            if (actionButton != null) {
                actionButton.setOnClickListener(new SwitchClickListener(this, 15));
            }
        }
    }

    @Override
    public void setupUi() {
        // The adapter is built before any items are loaded; it sees them only through the shared
        // list and the notifyDataSetChanged call below.
        ArrayList items = this.notifications;
        ActionHolder actionHolder = new ActionHolder(this, 1);
        NotifyCleanAdapter notifyAdapter = this.adapter = new NotifyCleanAdapter(items, actionHolder);
        ActivityCleanNotificationBinding listBinding = (ActivityCleanNotificationBinding)this.binding;
        RecyclerView notificationList = listBinding != null ? listBinding.notificationList : null;
        if (notificationList != null) {
            notificationList.setAdapter(notifyAdapter);
        }
        Context context = this.getContext();
        // The swipe callback is attached through ItemTouchHelper. If the binding is null,
        // attachToRecyclerView gets null and attaches to no list.
        SwipeDeleteCallback swipeCallback = new SwipeDeleteCallback(this, context);
        ItemTouchHelper touchHelper = new ItemTouchHelper(swipeCallback);
        ActivityCleanNotificationBinding touchBinding = (ActivityCleanNotificationBinding)this.binding;
        touchHelper.attachToRecyclerView(touchBinding != null ? touchBinding.notificationList : null);
        // When NotificationListener.instance is null, no items are loaded, the delayed runnable is
        // not posted, and the empty-list ad branch below runs.
        NotificationListener listener = NotificationListener.instance;
        if (listener != null) {
            Collection cleanNotifications = listener.cleanNotifications;
            if (cleanNotifications != null) {
                // This appends to the list and does not clear it first, unlike onAction. The list
                // starts empty when the fragment is created.
                this.notifications.addAll(cleanNotifications);
                ActivityCleanNotificationBinding buttonBinding = (ActivityCleanNotificationBinding)this.binding;
                TextView actionButton = buttonBinding != null ? buttonBinding.actionButton : null;
                if (actionButton != null) {
                    // The button state follows cleanNotifications, which here holds the same items
                    // that were just added.
                    actionButton.setEnabled(!cleanNotifications.isEmpty());
                }
            }
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
            }
            ActivityCleanNotificationBinding countBinding = (ActivityCleanNotificationBinding)this.binding;
            TextView totalCountText = countBinding != null ? countBinding.totalCountText : null;
            if (totalCountText != null) {
                totalCountText.setText(String.valueOf(this.notifications.size()));
            }
            if (this.notifications.isEmpty()) {
                ActivityCleanNotificationBinding emptyBinding = (ActivityCleanNotificationBinding)this.binding;
                LinearLayout emptyLayout = emptyBinding != null ? emptyBinding.emptyLayout : null;
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(0);
                }
            } else {
                ActivityCleanNotificationBinding emptyBinding = (ActivityCleanNotificationBinding)this.binding;
                LinearLayout emptyLayout = emptyBinding != null ? emptyBinding.emptyLayout : null;
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(8);
                }
            }
            // Runs ActionRunnable2 type 19 after 500 ms. new Handler() binds to the
            // calling thread's looper, so this must run on a looper thread.
            new Handler().postDelayed(new ActionRunnable2(this, 19), 500L);
        }
        // The ad branch is chosen from the list as it stands after loading. For example, 0 items
        // hides the banner, shows nativeAdsView and loads a native ad into it, while 3 items does
        // the reverse and loads a banner.
        if (this.notifications.isEmpty()) {
            // Without an attached activity, no ad views are changed and no ad is loaded.
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                ActivityCleanNotificationBinding bannerBinding = (ActivityCleanNotificationBinding)this.binding;
                View adsBannerView = bannerBinding != null ? bannerBinding.adsBannerView : null;
                if (adsBannerView != null) {
                    adsBannerView.setVisibility(8);
                }
                ActivityCleanNotificationBinding nativeBinding = (ActivityCleanNotificationBinding)this.binding;
                View nativeAdsView = nativeBinding != null ? nativeBinding.nativeAdsView : null;
                if (nativeAdsView != null) {
                    nativeAdsView.setVisibility(0);
                }
                AdsManager adsManager = AdsManager.getInstance();
                ActivityCleanNotificationBinding containerBinding = (ActivityCleanNotificationBinding)this.binding;
                View container = containerBinding != null ? containerBinding.nativeAdsView : null;
                // The container is passed only if it is a ViewGroup, otherwise null.
                // "fm_clean_notify" is the same string that getScreenName2 returns.
                adsManager.loadNative(activity, container instanceof ViewGroup ? (ViewGroup)container : null, "fm_clean_notify", null, null, new CleanNotificationAction(this, 0), null);
            }
        } else {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                ActivityCleanNotificationBinding bannerBinding = (ActivityCleanNotificationBinding)this.binding;
                View adsBannerView = bannerBinding != null ? bannerBinding.adsBannerView : null;
                if (adsBannerView != null) {
                    adsBannerView.setVisibility(0);
                }
                ActivityCleanNotificationBinding nativeBinding = (ActivityCleanNotificationBinding)this.binding;
                View nativeAdsView = nativeBinding != null ? nativeBinding.nativeAdsView : null;
                if (nativeAdsView != null) {
                    nativeAdsView.setVisibility(8);
                }
                AdsManager adsManager = AdsManager.getInstance();
                ActivityCleanNotificationBinding containerBinding = (ActivityCleanNotificationBinding)this.binding;
                View container = containerBinding != null ? containerBinding.adsBannerView : null;
                adsManager.loadBanner(activity, container instanceof ViewGroup ? (ViewGroup)container : null, "fm_clean_notify", null, null, new CleanNotificationAction(this, 1), null);
            }
        }
    }
}
