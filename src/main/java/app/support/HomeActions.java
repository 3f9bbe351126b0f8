/*
 * Bundles the home screen's actions into one Function0 chosen by a case index. Indexes 0 to 15 go
 * through invoke_2, which opens screens through the fragment's showScreen, toggles the drawer,
 * hides ad views, shows the exit dialog or schedules a delayed task. Any other index makes invoke
 * look up the BatteryManager service instead. Case 14 chains to case 13 by installing a new
 * HomeActions as a screen's destroy action.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calvetec.saver.databinding.HomeFragmentBinding;
import com.calvetec.saver.ui.main.ActThankYou;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeActions extends ReflectiveLambda implements Function0 {
    /**
     * Fixed at construction; it picks the branch in both invoke and invoke_2.
     */
    public final int caseIndex;
    public final HomeFragment fragment;

    public HomeActions(HomeFragment fragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Indexes 0 to 15 run a side effect and return Unit.INSTANCE. Any other index returns the
        // BatteryManager system service instead.
        switch (caseIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                invoke_2();
                return Unit.INSTANCE;
            default:
                // Returns null when the fragment has no context or the service is not a
                // BatteryManager, so callers must check for null.
                Context context = this.fragment.getContext();
                Object obj = null;
                if (context != null) {
                    obj = context.getSystemService("batterymanager");
                }
                return obj instanceof BatteryManager ? (BatteryManager) obj : null;
        }
    }

    /**
     * Every branch ends in return. Index 15 has no case of its own and falls into the default,
     * like 8, handing the index to onAction.
     */
    @Override
    public void invoke_2() {
        boolean drawerOpen = false;
        View view = null;
        switch (caseIndex) {
            case 0:
                // If starting the thank-you screen throws, the host activity is finished, so the
                // user still leaves the screen.
                try {
                    Intent intent = new Intent(fragment.getContext(), ActThankYou.class);
                    intent.addFlags(276922368);
                    fragment.startActivity(intent);
                    return;
                } catch (Exception e) {
                    ShadowActivity activity = (ShadowActivity) fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            case 1: {
                FragmentActivity it = fragment.getActivity();
                if (it != null) {
                    // The exit dialog gets an ExitActivityAction on the current activity as its
                    // listener; nothing happens when the fragment has no activity.
                    ExitActivityAction action = new ExitActivityAction(it, 0);
                    ExitAppDialog dialog = new ExitAppDialog();
                    dialog.listener = action;
                    FragmentManager supportFragmentManager = it.getSupportFragmentManager();
                    dialog.show(supportFragmentManager, null);
                }
                return;
            }
            case 2: {
                HomeFragment home = fragment;
                // Each screen opens with an empty Bundle as its arguments and its class name as
                // the tag passed to showScreen.
                Bundle bundle = new Bundle();
                Fragment newFragment = new BatteryChargeFragment();
                newFragment.setArguments(bundle);
                home.showScreen(newFragment, BatteryChargeFragment.class.getName());
                return;
            }
            case 3: {
                HomeFragment home = fragment;
                Bundle bundle = new Bundle();
                Fragment newFragment = new ToolsFragment();
                newFragment.setArguments(bundle);
                home.showScreen(newFragment, ToolsFragment.class.getName());
                return;
            }
            case 4: {
                HomeFragment home = fragment;
                Bundle bundle = new Bundle();
                // Cases 4 and 6 open the same BatteryDetailFragment.
                Fragment newFragment = new BatteryDetailFragment();
                newFragment.setArguments(bundle);
                home.showScreen(newFragment, BatteryDetailFragment.class.getName());
                return;
            }
            case 5: {
                // Closes the start drawer if it is open and opens it otherwise; with no binding or
                // drawer layout nothing happens.
                HomeFragmentBinding binding = (HomeFragmentBinding) fragment.binding;
                if (binding != null) {
                    DrawerLayout drawerLayout = binding.drawerLayout;
                    if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        drawerOpen = true;
                    }
                }
                if (drawerOpen) {
                    HomeFragmentBinding binding2 = (HomeFragmentBinding) fragment.binding;
                    if (binding2 != null) {
                        DrawerLayout drawerLayout2 = binding2.drawerLayout;
                        if (drawerLayout2 != null) {
                            drawerLayout2.closeDrawer(GravityCompat.START);
                        }
                    }
                } else {
                    HomeFragmentBinding binding2 = (HomeFragmentBinding) fragment.binding;
                    if (binding2 != null) {
                        DrawerLayout drawerLayout2 = binding2.drawerLayout;
                        if (drawerLayout2 != null) {
                            drawerLayout2.openDrawer(GravityCompat.START);
                        }
                    }
                }
                return;
            }
            case 6: {
                HomeFragment home = fragment;
                Bundle bundle = new Bundle();
                Fragment newFragment = new BatteryDetailFragment();
                newFragment.setArguments(bundle);
                home.showScreen(newFragment, BatteryDetailFragment.class.getName());
                return;
            }
            case 7: {
                HomeFragment home = fragment;
                Bundle bundle = new Bundle();
                Fragment newFragment = new BatteryUsageFragment();
                newFragment.setArguments(bundle);
                home.showScreen(newFragment, BatteryUsageFragment.class.getName());
                return;
            }
            case 8:
                // Case 8 and the default case both hand their kind to the home action listener.
                fragment.onAction(caseIndex);
                return;
            case 9: {
                HomeFragment home = fragment;
                Bundle bundle = new Bundle();
                Fragment newFragment = new SettingsFragment();
                newFragment.setArguments(bundle);
                home.showScreen(newFragment, SettingsFragment.class.getName());
                return;
            }
            case 10:
                // Gets its fragment from the companion's newInstance, not a bare constructor with
                // a Bundle.
                fragment.showScreen(BatteryOptimizeFragment.Companion.newInstance(), BatteryOptimizeFragment.class.getName());
                return;
            case 11: {
                // Cases 11 and 12 set an ad view to View.GONE so it stops taking space; a null
                // binding leaves the view untouched.
                HomeFragmentBinding binding = (HomeFragmentBinding) fragment.binding;
                if (binding != null) {
                    view = binding.nativeAdsView;
                }
                if (view != null) {
                    view.setVisibility(8);
                }
                return;
            }
            case 12: {
                HomeFragmentBinding binding = (HomeFragmentBinding) fragment.binding;
                if (binding != null) {
                    view = binding.adsBannerView;
                }
                if (view != null) {
                    view.setVisibility(8);
                }
                return;
            }
            case 13: {
                // Posts HomeTask with kind 1 on the main looper after 500 ms, so it runs on the UI
                // thread after the delay.
                Handler handler = new Handler(Looper.getMainLooper());
                HomeFragment home = fragment;
                handler.postDelayed(new HomeTask(home, 1), 500L);
                return;
            }
            case 14: {
                HomeFragment home = fragment;
                BaseBindingFragment optimizeFragment = BatteryOptimizeFragment.Companion.newInstance();
                HomeFragment target = fragment;
                // When the optimize screen is destroyed, its destroy action runs case 13 on the
                // same home fragment, which schedules the delayed HomeTask.
                optimizeFragment.destroyAction = new HomeActions(target, 13);
                home.showScreen(optimizeFragment, "javaClass");
                return;
            }
            default:
                fragment.onAction(caseIndex);
                return;
        }
    }
}
