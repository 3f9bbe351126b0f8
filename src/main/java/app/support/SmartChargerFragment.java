/*
 * Builds the smart charger screen on a data-binding fragment: setupData styles the toolbar, logs
 * the open, picks between the charger layout and the info layout from a first-open flag, and loads
 * a banner and a header image. setupUi restores the on/off switch, the charging-finish switch and
 * four recharge option switches from shared preferences, then colors their status labels.
 * setupListeners attaches click and checked-change listeners to those views. Views come either
 * from the binding, which is checked for null at each step, or from findViewCached, which keeps
 * found views in viewCache until onDestroyView clears it. onResume reloads the banner each time
 * the screen returns to the foreground.
 */
package app.support;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.databinding.ActivitySmartChargerBinding;
import com.calvetec.saver.databinding.LayoutContentSmartChargerBinding;
import com.calvetec.saver.databinding.LayoutToolbarBinding;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

/**
 * Typed on ActivitySmartChargerBinding so that the inherited binding field can be cast to it.
 * Every access re-checks binding and its nested bindings for null instead of holding a reference,
 * so each step still runs when part of the layout is absent.
 */
public final class SmartChargerFragment extends BaseBindingFragment<ActivitySmartChargerBinding> {
    /**
     * Static, so every instance of this fragment shares one PrefsManager. Nothing in this class
     * reads it.
     */
    public static final PrefsManager prefsFactory = new PrefsManager();
    /** Set by ShowFragmentAction from the opening action. */
    public boolean animate;
    /**
     * Maps an Integer view id to the View found under getView(). The map is raw-typed, so
     * findViewCached casts each value back to View. Only findViewCached fills it and only
     * clearCache empties it.
     */
    public Map viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        // Layout resource id that is reported to the base class.
        return R.layout.activity_smart_charger;
    }

    @Override
    public View getToolbar() {
        // Returns the toolbar's root view. It returns null when the binding has not been set or
        // holds no toolbar binding, so callers must handle a null toolbar.
        ActivitySmartChargerBinding activityBinding = (ActivitySmartChargerBinding) binding;
        if (activityBinding != null) {
            ViewDataBinding toolbarBinding = activityBinding.toolbarBinding;
            if (toolbarBinding != null) {
                return toolbarBinding.getRoot();
            }
        }
        return null;
    }

    @Override
    public void setupData() {
        TextView textView = binding == null || ((ActivitySmartChargerBinding) binding).toolbarBinding == null ? null : ((ActivitySmartChargerBinding) binding).toolbarBinding.tvToolbar;
        if (textView != null) {
            textView.setText(getResourceString(R.string.smart_charge));
        }
        // getColor needs a Context, so the title color is applied only while the fragment is
        // attached to an activity. A detached fragment keeps the color set in the layout.
        FragmentActivity activity = getActivity();

        if (activity != null) {
            if (binding != null && ((ActivitySmartChargerBinding) binding).toolbarBinding != null && ((ActivitySmartChargerBinding) binding).toolbarBinding.tvToolbar != null) {
                ((ActivitySmartChargerBinding) binding).toolbarBinding.tvToolbar.setTextColor(ContextCompat.getColor(activity, R.color.color_blue_text));
            }
        }

        if (binding != null && ((ActivitySmartChargerBinding) binding).toolbarBinding != null && ((ActivitySmartChargerBinding) binding).toolbarBinding.imBackToolbar != null) {
            ((ActivitySmartChargerBinding) binding).toolbarBinding.imBackToolbar.setImageResource(R.drawable.ic_arrow_back);
        }

        ImageView imageView = binding == null || ((ActivitySmartChargerBinding) binding).toolbarBinding == null ? null : ((ActivitySmartChargerBinding) binding).toolbarBinding.imBackToolbar;
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }

        // A view holds only one click listener, so whichever runs later, this call or the one in
        // setupListeners, decides which ActionClickListener handles the back button.
        if (binding != null && ((ActivitySmartChargerBinding) binding).toolbarBinding != null && ((ActivitySmartChargerBinding) binding).toolbarBinding.imBackToolbar != null) {
            ((ActivitySmartChargerBinding) binding).toolbarBinding.imBackToolbar.setOnClickListener(new ActionClickListener(this, 2));
        }

        ImageView menuView = binding == null || ((ActivitySmartChargerBinding) binding).toolbarBinding == null ? null : ((ActivitySmartChargerBinding) binding).toolbarBinding.idMenuToolbar;
        if (menuView != null) {
            // GONE removes the menu icon from layout, not just from sight, so the toolbar reserves
            // no space for it.
            menuView.setVisibility(View.GONE);
        }
        Analytics analytics = Analytics.tertiaryInstance;
        // Logs the screen open through the shared Analytics instance, with action_name set to
        // open_smart_charger.
        analytics.trackFlowApp(getActivity(), new Pair("action_name", "open_smart_charger"));
        textView = binding == null || ((ActivitySmartChargerBinding) binding).toolbarBinding == null ? null : ((ActivitySmartChargerBinding) binding).toolbarBinding.tvToolbar;
        if (textView != null) {
            textView.setText(getResourceString(R.string.smart_charge));
        }
        analytics.trackFlowApp(getActivity(), new Pair("action_name", "open_smart_charger"));
        // The settings store returned by this holder can be null, which is why every preference
        // read below checks it before calling getBoolean.
        PrefsHolder prefsHolder = PrefsHolder.getPrefs(null);
        CleanFeature cleanCategory = CleanFeature.SMART_CHARGE;

        SharedPreferences settingsPrefs = prefsHolder.getSettings();
        // The key defaults to true, so a missing settings store or a key never written counts as a
        // first open. Example: a fresh install with nothing stored gives true and shows
        // chargerLayout; once the key holds false, infoLayout is shown instead.
        boolean isFirstOpen = settingsPrefs != null ? settingsPrefs.getBoolean("first open function8", true) : true;

        if (isFirstOpen) {
            // On a first open only the charger layout is made visible here. The info layout keeps
            // its state from the layout file.
            RelativeLayout chargerLayout = binding == null ? null : ((ActivitySmartChargerBinding) binding).chargerLayout;
            if (chargerLayout != null) {
                chargerLayout.setVisibility(View.VISIBLE);
            }
            FragmentActivity shadowActivity = getActivity();
            if (shadowActivity != null) {
                Window window = shadowActivity.getWindow();
                if (window != null) {
                    window.setStatusBarColor(ContextCompat.getColor(shadowActivity, com.huawei.jncell.jndcgj.R.color.white));
                }
            }
        } else {
            // Both branches set the same white status bar color. They differ only in which layout
            // they reveal.
            FragmentActivity shadowActivity = getActivity();
            if (shadowActivity != null) {
                shadowActivity.getWindow()
                        .setStatusBarColor(ContextCompat.getColor(shadowActivity, com.huawei.jncell.jndcgj.R.color.white));
            }
            LinearLayout linearLayout = binding == null ? null : ((ActivitySmartChargerBinding) binding).infoLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
        }

        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            // The banner container is passed only when the binding's adsBanner is a ViewGroup;
            // otherwise loadBanner gets null. A HideChargerViewAction built with id 0 is passed as
            // the callback argument.
            AdsManager instance = AdsManager.getInstance();
            View adsBanner = binding == null ? null : ((ActivitySmartChargerBinding) binding).adsBanner;
            instance.loadBanner(activity2, adsBanner instanceof ViewGroup ? (ViewGroup) adsBanner : null, "ac_smart_charge", null, null, new HideChargerViewAction(this, 0), null);

            ImageView headerImage = binding == null ? null : ((ActivitySmartChargerBinding) binding).headerImage;
            if (headerImage != null) {
                // Glide.with(this) ties the image load to this fragment's lifecycle, so the load
                // is dropped when the fragment is destroyed.
                com.bumptech.glide.Glide.with(this).load(R.drawable.bg_header_smart_charger).into(headerImage);
            }
        }
    }

    /**
     * Colors a status label color_blue_base when active and color_grey_vertical otherwise. A null
     * view is ignored. It is called only for the four option labels, and only while smart charge
     * is enabled.
     */
    public final void setLabelActive(TextView view, boolean active) {
        if (view != null) {
            view.setTextColor(active ? resolveColor(R.color.color_blue_base) : resolveColor(R.color.color_grey_vertical));
        }
    }

    @Override
    public void setupUi() {
        AppHelper prefsManager = AppHelper.instance;
        // Records that the screen has been opened before any other preference read in this method.
        prefsManager.getPrefs(null).setSmartChargerOpened(true);
        SwitchCompat chargingFinishSwitch = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.swChargingFinish;
        if (chargingFinishSwitch != null) {
            // Switch states come from the stored prefs. Listeners are attached only in
            // setupListeners, so if this method runs first, these setChecked calls reach none of
            // them.
            chargingFinishSwitch.setChecked(prefsManager.getPrefs(null).isChargingFinishEnabled());
        }

        SwitchCompat onOffSwitch = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.swOnoff;
        if (onOffSwitch != null) {
            onOffSwitch.setChecked(prefsManager.getPrefs(null).isSmartChargeEnabled());
        }

        boolean smartChargeEnabled = prefsManager.getPrefs(null).isSmartChargeEnabled();
        Analytics analytics = Analytics.tertiaryInstance;
        CompoundButton onOffButton = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.swOnoff;
        // turn_off is logged only when both the stored flag and the switch are off; if either is
        // on, turn_on is logged. When the switch exists it was just set from the same flag, so the
        // two agree. Example: stored false leaves the switch unchecked, so turn_off is logged.
        if (!smartChargeEnabled && !(onOffButton != null && onOffButton.isChecked())) {
            analytics.trackAllApp(getContext(), TrackingEventName.SMART_CHARGE, new Pair("action_type", "start"), new Pair("action_type", "start"), new Pair("action_name", "turn_off"));
        } else {
            analytics.trackAllApp(getContext(), TrackingEventName.SMART_CHARGE, new Pair("action_type", "start"), new Pair("action_type", "start"), new Pair("action_name", "turn_on"));
        }

        SwitchCompat wifiSwitch = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.swWifi;
        if (wifiSwitch != null) {
            SharedPreferences wifiPrefs = prefsManager.getPrefs(null).getSettings();
            // Each option key defaults to false, so a missing settings store or an unset key
            // leaves the switch off.
            wifiSwitch.setChecked(wifiPrefs != null ? wifiPrefs.getBoolean("recharger wifi", false) : false);
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            CompoundButton wifiButton = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.swWifi;
            TextView wifiStatus = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.tvStatusWifi;
            // The status text follows the switch that was just restored. It is color_blue_text
            // when checked, and gray when unchecked or when the switch is missing.
            if (wifiButton != null && wifiButton.isChecked()) {
                if (wifiStatus != null) {
                    wifiStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_blue_text));
                }
            } else if (wifiStatus != null) {
                wifiStatus.setTextColor(ContextCompat.getColor(activity, R.color.gray));
            }
        }

        SwitchCompat brightnessSwitch = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.swBrightness;
        if (brightnessSwitch != null) {
            SharedPreferences brightnessPrefs = prefsManager.getPrefs(null).getSettings();
            brightnessSwitch.setChecked(brightnessPrefs != null ? brightnessPrefs.getBoolean("recharger brightness", false) : false);
        }

        // The brightness, bluetooth and sync blocks below repeat the wifi steps with their own
        // preference keys, switches and status labels.
        FragmentActivity activity1 = getActivity();
        if (activity1 != null) {
            CompoundButton brightnessButton = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.swBrightness;
            TextView brightnessStatus = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.tvStatusBrightness;
            if (brightnessButton != null && brightnessButton.isChecked()) {
                if (brightnessStatus != null) {
                    brightnessStatus.setTextColor(ContextCompat.getColor(activity1, R.color.color_blue_text));
                }
            } else if (brightnessStatus != null) {
                brightnessStatus.setTextColor(ContextCompat.getColor(activity1, R.color.gray));
            }
        }

        SwitchCompat bluetoothSwitch = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.swBluetooth;
        if (bluetoothSwitch != null) {
            SharedPreferences bluetoothPrefs = prefsManager.getPrefs(null).getSettings();
            bluetoothSwitch.setChecked(bluetoothPrefs != null ? bluetoothPrefs.getBoolean("recharger bluetooth", false) : false);
        }

        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            CompoundButton bluetoothButton = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.swBluetooth;
            TextView bluetoothStatus = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.tvStatusBluetooth;
            if (bluetoothButton != null && bluetoothButton.isChecked()) {
                if (bluetoothStatus != null) {
                    bluetoothStatus.setTextColor(ContextCompat.getColor(activity2, R.color.color_blue_text));
                }
            } else if (bluetoothStatus != null) {
                bluetoothStatus.setTextColor(ContextCompat.getColor(activity2, R.color.gray));
            }
        }

        SwitchCompat syncSwitch = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.swSynchronized;
        if (syncSwitch != null) {
            SharedPreferences syncPrefs = prefsManager.getPrefs(null).getSettings();
            // The key is read exactly as the string "recharger syncchonized". Any code that stores
            // this option has to use the same string, or this switch always falls back to false.
            syncSwitch.setChecked(syncPrefs != null ? syncPrefs.getBoolean("recharger syncchonized", false) : false);
        }

        FragmentActivity activity3 = getActivity();
        if (activity3 != null) {
            CompoundButton syncButton = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.swSynchronized;
            TextView syncStatus = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.tvStatusSync;
            if (syncButton != null && syncButton.isChecked()) {
                if (syncStatus != null) {
                    syncStatus.setTextColor(ContextCompat.getColor(activity3, R.color.color_blue_text));
                }
            } else if (syncStatus != null) {
                syncStatus.setTextColor(ContextCompat.getColor(activity3, R.color.gray));
            }
        }

        // When smart charge is on, the settings block is enabled and made fully opaque, and the
        // four option switches are enabled. When it is off, this method changes none of them, so
        // they keep whatever enabled state and alpha they already have.
        if (prefsManager.getPrefs(null).isSmartChargeEnabled()) {
            LinearLayout settingLayout = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.llSettingCharger;
            if (settingLayout != null) {
                settingLayout.setEnabled(true);
            }

            settingLayout = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.llSettingCharger;
            if (settingLayout != null) {
                settingLayout.setAlpha(1.0F);
            }

            CompoundButton wifiToggle = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.swWifi;
            if (wifiToggle != null) {
                wifiToggle.setEnabled(true);
            }

            CompoundButton brightnessToggle = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.swBrightness;
            if (brightnessToggle != null) {
                brightnessToggle.setEnabled(true);
            }

            CompoundButton bluetoothToggle = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.swBluetooth;
            if (bluetoothToggle != null) {
                bluetoothToggle.setEnabled(true);
            }

            CompoundButton syncToggle = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.swSynchronized;
            if (syncToggle != null) {
                syncToggle.setEnabled(true);
            }

            // These label colors overwrite the ones set earlier in this method, and they follow
            // the stored prefs rather than the switches. Example: with "recharger wifi" stored as
            // true, tvStatusWifi is first set to color_blue_text and then to color_blue_base.
            TextView wifiLabel = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.tvStatusWifi;
            SharedPreferences wifiLabelPrefs = prefsManager.getPrefs(null).getSettings();
            setLabelActive(wifiLabel, wifiLabelPrefs != null ? wifiLabelPrefs.getBoolean("recharger wifi", false) : false);

            TextView brightnessLabel = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.tvStatusBrightness;
            SharedPreferences brightnessLabelPrefs = prefsManager.getPrefs(null).getSettings();
            setLabelActive(brightnessLabel, brightnessLabelPrefs != null ? brightnessLabelPrefs.getBoolean("recharger brightness", false) : false);

            TextView bluetoothLabel = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.tvStatusBluetooth;
            SharedPreferences bluetoothLabelPrefs = prefsManager.getPrefs(null).getSettings();
            setLabelActive(bluetoothLabel, bluetoothLabelPrefs != null ? bluetoothLabelPrefs.getBoolean("recharger bluetooth", false) : false);

            TextView syncLabel = binding == null || ((ActivitySmartChargerBinding) binding).contentBinding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding.tvStatusSync;
            SharedPreferences syncLabelPrefs = prefsManager.getPrefs(null).getSettings();
            setLabelActive(syncLabel, syncLabelPrefs != null ? syncLabelPrefs.getBoolean("recharger syncchonized", false) : false);
        }
    }

    @Override
    public void setupListeners() {
        // The splash and content views are found by id through findViewCached, which needs
        // getView() to be non-null. Before the view exists, both lookups return null and their
        // listeners are skipped.
        View splashView = findViewCached(R.id.smartCharger_splashCharger);
        if (splashView != null) {
            TextView turnOnView = (TextView) splashView.findViewById(R.id.smartCharger_tv_turn_on);
            if (turnOnView != null) {
                turnOnView.setOnClickListener(new ActionClickListener(this, 0));
            }
        }

        if (binding != null && ((ActivitySmartChargerBinding) binding).toolbarBinding != null && ((ActivitySmartChargerBinding) binding).toolbarBinding.imBackToolbar != null) {
            ((ActivitySmartChargerBinding) binding).toolbarBinding.imBackToolbar.setOnClickListener(new ActionClickListener(this, 1));
        }

        View contentView = findViewCached(R.id.smartCharger_contentSmartCharger);
        if (contentView != null) {
            // This cast throws ClassCastException if the view with this id is not a SwitchCompat.
            CompoundButton chargingFinishButton = (SwitchCompat) contentView.findViewById(R.id.sw_charging_finish);
            if (chargingFinishButton != null) {
                chargingFinishButton.setOnCheckedChangeListener(new SmartChargerSwitchListener(this, 0));
            }
        }

        // Each switch gets its own SmartChargerSwitchListener: 0 for charging finish, 1 for wifi,
        // 2 for brightness, 3 for bluetooth, 4 for sync and 5 for on/off. That number is the only
        // thing that tells them apart here.
        LayoutContentSmartChargerBinding contentBinding = binding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding;
        if (contentBinding != null && contentBinding.swWifi != null) {
            contentBinding.swWifi.setOnCheckedChangeListener(new SmartChargerSwitchListener(this, 1));
        }
        contentBinding = binding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding;
        if (contentBinding != null && contentBinding.swBrightness != null) {
            contentBinding.swBrightness.setOnCheckedChangeListener(new SmartChargerSwitchListener(this, 2));
        }
        contentBinding = binding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding;
        if (contentBinding != null && contentBinding.swBluetooth != null) {
            contentBinding.swBluetooth.setOnCheckedChangeListener(new SmartChargerSwitchListener(this, 3));
        }
        contentBinding = binding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding;
        if (contentBinding != null && contentBinding.swSynchronized != null) {
            contentBinding.swSynchronized.setOnCheckedChangeListener(new SmartChargerSwitchListener(this, 4));
        }
        contentBinding = binding == null ? null : ((ActivitySmartChargerBinding) binding).contentBinding;
        if (contentBinding != null && contentBinding.swOnoff != null) {
            contentBinding.swOnoff.setOnCheckedChangeListener(new SmartChargerSwitchListener(this, 5));
        }
    }

    // Looks a view up in the fragment's root view and caches it by id.
    public View findViewCached(int id) {
        Map cache = this.viewCache;
        // Keys are boxed Integer ids, so the lookup matches on the id value through equals.
        View watchView = (View) cache.get(id);

        // On a miss the lookup falls back to the root view. Only a non-null result is cached, so
        // an id not yet in the hierarchy is looked up again on the next call instead of staying
        // stuck as null.
        if (watchView == null) {
            View view = getView();
            if (view != null) {
                watchView = view.findViewById(id);
                if (watchView != null) {
                    cache.put(id, watchView);
                    return watchView;
                }
            }
            // Reached when there is no root view or the id is not found, so the method returns
            // null.
            watchView = null;
        }

        return watchView;
    }

    @Override
    public void onResume() {
        // The banner is loaded again on every resume, not just once. The container comes through
        // findViewCached, so if the root view is gone the container passed is null.
        super.onResume();
        FragmentActivity activity = this.getActivity();

        if (activity != null) {
            AdsManager controller = AdsManager.getInstance();
            View bannerView = findViewCached(R.id.smartCharger_ads_banner);
            // This call passes a HideChargerViewAction built with id 1, while the one in setupData
            // uses id 0.
            controller.loadBanner(activity, bannerView instanceof ViewGroup ? (ViewGroup) bannerView : null, "ac_smart_charge", null, null, new HideChargerViewAction(this, 1));
        }
    }

    @Override
    public void clearCache() {
        // Drops every cached view so that none outlives the hierarchy it came from.
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, once the old view hierarchy is torn down. The next
        // findViewCached calls then fill the cache afresh from the new root view.
        clearCache();
    }
}
