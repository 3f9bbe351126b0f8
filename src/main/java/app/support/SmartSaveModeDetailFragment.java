/*
 * Shows a detail screen for one power-saving mode, named by the "KEY_MODE" argument. setupData
 * fills the header, the brightness and sleep-time rows and the description for that mode. It then
 * compares the mode with the one saved under "KEY_SMART_SAVER_MODE" to set isModeActive and the
 * action button text. setupListeners attaches click handlers to the detail rows and hands the
 * parsed mode to the button's handler. updateActionButtonText rebuilds the label from isModeActive
 * without changing it, so the flag must already hold the new state before that method is called.
 */
package app.support;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.base.widget.BaseHeaderView;
import com.calvetec.saver.base.widget.ItemSSMDetail;
import com.calvetec.saver.databinding.FragmentSmartSaveModeDetailBinding;
import com.calvetec.saver.utils.CommonAction;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SmartSaveModeDetailFragment extends BaseScreenFragment<FragmentSmartSaveModeDetailBinding> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * True when the mode shown here equals the saved mode. setupData sets it, and
     * updateActionButtonText reads it to choose between the exit label and the enable label.
     */
    public boolean isModeActive;
    public Map<Integer, View> viewCache;
    /**
     * Starts a request for several permissions at once; the results are delivered to
     * SharedLambdas.PERMISSIONS_RESULT.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;

    public SmartSaveModeDetailFragment() {
        super();
        this.viewCache = new LinkedHashMap();
        // Registration happens in the constructor because AndroidX requires
        // registerForActivityResult to be called before the fragment is created; registering after
        // that throws IllegalStateException.
        ActivityResultLauncher<String[]> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), SharedLambdas.PERMISSIONS_RESULT);
        // Throws NullPointerException if the launcher came back null; the string is only the error
        // message.
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026\n\n            }\n        }");
        this.permissionLauncher = registerForActivityResult;
    }

    /**
     * Static helper that re-reads the mode from the arguments and rewrites the action button label
     * from isModeActive. It does nothing to the UI when the binding is null.
     */
    public static final void updateActionButtonText(SmartSaveModeDetailFragment smartSaveModeDetailFragment) {
        PowerMode powerMode;
        // Throws NullPointerException if no fragment is passed.
        Objects.requireNonNull(smartSaveModeDetailFragment);
        try {
            Bundle arguments = smartSaveModeDetailFragment.getArguments();
            // A missing argument becomes "", which valueOf rejects with IllegalArgumentException.
            // A missing mode and an unknown mode name therefore both fall back to BALANCED.
            String string = arguments == null ? null : arguments.getString("KEY_MODE");
            if (string == null) {
                string = "";
            }
            powerMode = PowerMode.valueOf(string);
        } catch (Exception unused) {
            powerMode = PowerMode.BALANCED;
        }
        int ordinal = powerMode.ordinal();
        // Ordinal 2 gets the sleep-mode label, ordinal 3 the standby label, and every other
        // ordinal the balanced label.
        if (ordinal != 2) {
            if (ordinal != 3) {
                FragmentSmartSaveModeDetailBinding fragmentSmartSaveModeDetailBinding = (FragmentSmartSaveModeDetailBinding) smartSaveModeDetailFragment.binding;
                if (fragmentSmartSaveModeDetailBinding != null) {
                    // Worked case: with isModeActive true, this branch reads text_exit plus " "
                    // plus the balanced mode name; with it false, the button just says enable.
                    if (smartSaveModeDetailFragment.isModeActive) {
                        fragmentSmartSaveModeDetailBinding.btnActionText.setText(smartSaveModeDetailFragment.getResourceString(R.string.text_exit) + " " + smartSaveModeDetailFragment.getResourceString(R.string.txt_balanced_mode));
                    } else {
                        fragmentSmartSaveModeDetailBinding.btnActionText.setText(smartSaveModeDetailFragment.getResourceString(R.string.enable));
                    }
                }
            } else {
                FragmentSmartSaveModeDetailBinding fragmentSmartSaveModeDetailBinding2 = (FragmentSmartSaveModeDetailBinding) smartSaveModeDetailFragment.binding;
                if (fragmentSmartSaveModeDetailBinding2 != null) {
                    if (smartSaveModeDetailFragment.isModeActive) {
                        fragmentSmartSaveModeDetailBinding2.btnActionText.setText(smartSaveModeDetailFragment.getResourceString(R.string.text_exit) + " " + smartSaveModeDetailFragment.getResourceString(R.string.txt_standby_mode));
                    } else {
                        fragmentSmartSaveModeDetailBinding2.btnActionText.setText(smartSaveModeDetailFragment.getResourceString(R.string.enable));
                    }
                }
            }
        } else {
            FragmentSmartSaveModeDetailBinding fragmentSmartSaveModeDetailBinding3 = (FragmentSmartSaveModeDetailBinding) smartSaveModeDetailFragment.binding;
            if (fragmentSmartSaveModeDetailBinding3 != null) {
                if (smartSaveModeDetailFragment.isModeActive) {
                    fragmentSmartSaveModeDetailBinding3.btnActionText.setText(smartSaveModeDetailFragment.getResourceString(R.string.text_exit) + " " + smartSaveModeDetailFragment.getResourceString(R.string.txt_sleep_mode));
                } else {
                    fragmentSmartSaveModeDetailBinding3.btnActionText.setText(smartSaveModeDetailFragment.getResourceString(R.string.enable));
                }
            }
        }
    }

    @Override
    public void setupUi() {
    }

    @Override
    public View getContentView() {
        // Returns the ads banner view, or null while there is no binding.
        FragmentSmartSaveModeDetailBinding fragmentSmartSaveModeDetailBinding = (FragmentSmartSaveModeDetailBinding) this.binding;
        if (fragmentSmartSaveModeDetailBinding == null) {
            return null;
        }
        return fragmentSmartSaveModeDetailBinding.adsBanner;
    }

    @Override
    public String getScreenName2() {
        // Screen name passed to showFragment at the end of setupData.
        return "battery_smart_save_mode";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_smart_save_mode_detail;
    }

    /**
     * Builds the whole screen for the requested mode and decides isModeActive. The parse fallbacks
     * differ: the requested mode defaults to BALANCED, while the saved mode defaults to NO_MODE.
     */
    @Override
    public void setupData() {
        PowerMode powerMode;
        PowerMode savedMode;
        // BALANCED is both the fallback for the requested mode and the value the balanced branch
        // compares against.
        PowerMode powerMode2 = PowerMode.BALANCED;
        FragmentSmartSaveModeDetailBinding fragmentSmartSaveModeDetailBinding = (FragmentSmartSaveModeDetailBinding) this.binding;
        BaseHeaderView baseHeaderView = fragmentSmartSaveModeDetailBinding == null ? null : fragmentSmartSaveModeDetailBinding.headerView;
        if (baseHeaderView != null) {
            // Puts the back action on the header's left side; this is skipped when there is no
            // binding.
            baseHeaderView.setLeftAction(new CommonAction(null, new NavigateToFragmentAction(this, 1), 1), null);
        }
        try {
            Bundle arguments = getArguments();
            String string = arguments == null ? null : arguments.getString("KEY_MODE");
            if (string == null) {
                string = "";
            }
            powerMode = PowerMode.valueOf(string);
        } catch (Exception unused) {
            powerMode = powerMode2;
        }
        try {
            // An unset preference yields "NO_MODE", and stored text that does not parse also falls
            // back to NO_MODE. Either way, no branch below matches, so the screen starts inactive.
            savedMode = PowerMode.valueOf(PrefsHolder.getPrefs(null).getString("KEY_SMART_SAVER_MODE", "NO_MODE"));
        } catch (Exception unused2) {
            savedMode = PowerMode.NO_MODE;
        }
        int ordinal = powerMode.ordinal();
        // Same ordinal split as updateActionButtonText: 2 is sleep, 3 is standby, anything else is
        // balanced.
        if (ordinal == 2) {
            FragmentSmartSaveModeDetailBinding fragmentSmartSaveModeDetailBinding2 = (FragmentSmartSaveModeDetailBinding) this.binding;
            if (fragmentSmartSaveModeDetailBinding2 != null) {
                fragmentSmartSaveModeDetailBinding2.headerView.setTitle(getResourceString(R.string.txt_sleep_mode));
                // Sleep mode shows the auto-brightness text followed by " 30%" and a 30s sleep
                // time.
                fragmentSmartSaveModeDetailBinding2.itemBrightness.setTextTitleEnd(getResourceString(R.string.txt_ssm_brightness_auto_text) + " 30%");
                fragmentSmartSaveModeDetailBinding2.itemSleepTime.setTextTitleEnd("30s");
                // Active only when the saved mode is exactly this mode. For example, a saved
                // NO_MODE leaves isModeActive false and the button reads enable.
                if (savedMode == powerMode) {
                    fragmentSmartSaveModeDetailBinding2.btnActionText.setText(getResourceString(R.string.text_exit) + " " + getResourceString(R.string.txt_sleep_mode));
                    this.isModeActive = true;
                } else {
                    fragmentSmartSaveModeDetailBinding2.btnActionText.setText(getResourceString(R.string.enable));
                    this.isModeActive = false;
                }
                fragmentSmartSaveModeDetailBinding2.descText.setText(getResourceString(R.string.txt_ssm_sleep_detail_des));
            }
        } else if (ordinal != 3) {
            FragmentSmartSaveModeDetailBinding fragmentSmartSaveModeDetailBinding3 = (FragmentSmartSaveModeDetailBinding) this.binding;
            if (fragmentSmartSaveModeDetailBinding3 != null) {
                fragmentSmartSaveModeDetailBinding3.headerView.setTitle(getResourceString(R.string.txt_balanced_mode));
                // 8 is View.GONE, so the Wi-Fi, GPS and NFC rows take no space in balanced mode.
                fragmentSmartSaveModeDetailBinding3.itemWifi.setVisibility(8);
                fragmentSmartSaveModeDetailBinding3.itemGps.setVisibility(8);
                fragmentSmartSaveModeDetailBinding3.itemNfc.setVisibility(8);
                // Unlike the other two branches, this one sets the brightness row's title rather
                // than its end text.
                fragmentSmartSaveModeDetailBinding3.itemBrightness.setTextTitle(getResourceString(R.string.txt_ssm_brightness_auto));
                fragmentSmartSaveModeDetailBinding3.itemSleepTime.setTextTitleEnd("30s");
                // Compares against BALANCED rather than the parsed mode. Any ordinal that reaches
                // this branch therefore counts as active only when BALANCED is the saved mode.
                if (savedMode == powerMode2) {
                    fragmentSmartSaveModeDetailBinding3.btnActionText.setText(getResourceString(R.string.text_exit) + " " + getResourceString(R.string.txt_balanced_mode));
                    this.isModeActive = true;
                } else {
                    fragmentSmartSaveModeDetailBinding3.btnActionText.setText(getResourceString(R.string.enable));
                    this.isModeActive = false;
                }
                fragmentSmartSaveModeDetailBinding3.descText.setText(getResourceString(R.string.txt_ssm_balanced_detail_des));
            }
        } else {
            FragmentSmartSaveModeDetailBinding fragmentSmartSaveModeDetailBinding4 = (FragmentSmartSaveModeDetailBinding) this.binding;
            if (fragmentSmartSaveModeDetailBinding4 != null) {
                fragmentSmartSaveModeDetailBinding4.headerView.setTitle(getResourceString(R.string.txt_standby_mode));
                // Standby mode shows the auto-brightness text followed by " 25%" and a 15s sleep
                // time.
                fragmentSmartSaveModeDetailBinding4.itemBrightness.setTextTitleEnd(getResourceString(R.string.txt_ssm_brightness_auto_text) + " 25%");
                fragmentSmartSaveModeDetailBinding4.itemSleepTime.setTextTitleEnd("15s");
                if (savedMode == powerMode) {
                    fragmentSmartSaveModeDetailBinding4.btnActionText.setText(getResourceString(R.string.text_exit) + " " + getResourceString(R.string.txt_standby_mode));
                    this.isModeActive = true;
                } else {
                    fragmentSmartSaveModeDetailBinding4.btnActionText.setText(getResourceString(R.string.enable));
                    this.isModeActive = false;
                }
                fragmentSmartSaveModeDetailBinding4.descText.setText(getResourceString(R.string.txt_ssm_standby_detail_des));
            }
        }
        // Runs after every branch, even when the binding was null and nothing was filled.
        showFragment(getScreenName2());
    }

    @Override
    public void onDestroyView() {
        // Clears the cache after super has torn the view down.
        super.onDestroyView();
        clearCache();
    }

    @Override
    public boolean shouldHandleBack() {
        // Forwards the back press to the host activity when one is attached. It returns true in
        // every case, including when the fragment is detached and nothing happens.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return true;
    }

    @Override
    public void setupListeners() {
        // Parses the mode the same way setupData does, so a missing or unknown name becomes
        // BALANCED here too.
        PowerMode powerMode;
        try {
            Bundle arguments = getArguments();
            String string = arguments == null ? null : arguments.getString("KEY_MODE");
            if (string == null) {
                string = "";
            }
            powerMode = PowerMode.valueOf(string);
        } catch (Exception unused) {
            powerMode = PowerMode.BALANCED;
        }
        FragmentSmartSaveModeDetailBinding fragmentSmartSaveModeDetailBinding = (FragmentSmartSaveModeDetailBinding) this.binding;
        // No listeners are attached while the binding is null. Each check below throws
        // NullPointerException naming the view if its binding field is null.
        if (fragmentSmartSaveModeDetailBinding != null) {
            ItemSSMDetail itemSSMDetail = fragmentSmartSaveModeDetailBinding.itemTurnOffNotify;
            Intrinsics.checkNotNullExpressionValue(itemSSMDetail, "fmSSModeDetailTurnOffNotify");
            // The notification, disabled-app, GPS and NFC rows get listeners with indices 0, 2, 3
            // and 4. GPS and NFC listeners are attached even in balanced mode, where setupData
            // hides those rows.
            CommonUtils.setClickAction(itemSSMDetail, new SsmToggleListener(this, 0));
            ItemSSMDetail itemSSMDetail2 = fragmentSmartSaveModeDetailBinding.itemDisableApp;
            Intrinsics.checkNotNullExpressionValue(itemSSMDetail2, "fmSSModeDetailDisableApp");
            CommonUtils.setClickAction(itemSSMDetail2, new SsmToggleListener(this, 2));
            ItemSSMDetail itemSSMDetail3 = fragmentSmartSaveModeDetailBinding.itemGps;
            Intrinsics.checkNotNullExpressionValue(itemSSMDetail3, "fmSSModeDetailGPS");
            CommonUtils.setClickAction(itemSSMDetail3, new SsmToggleListener(this, 3));
            ItemSSMDetail itemSSMDetail4 = fragmentSmartSaveModeDetailBinding.itemNfc;
            Intrinsics.checkNotNullExpressionValue(itemSSMDetail4, "fmSSModeDetailNFC");
            CommonUtils.setClickAction(itemSSMDetail4, new SsmToggleListener(this, 4));
            TextView textView = fragmentSmartSaveModeDetailBinding.btnActionText;
            Intrinsics.checkNotNullExpressionValue(textView, "fmSettingSSModeBtnAction");
            // The button's handler receives the mode parsed here, which is fixed when the
            // listeners are set up.
            CommonUtils.setClickAction(textView, new ViewActionHandler(this, powerMode, 2));
        }
    }

    @Override
    public void clearCache() {
        // Empties the view cache; onDestroyView calls this.
        this.viewCache.clear();
    }

}
