/*
 * Handles a flip of one smart-charger switch: it stores the new checked state as a preference and
 * restyles the related views in the owning fragment's binding. No preference write depends on the
 * views, so each write happens even when the fragment has no activity or binding. Each view step
 * walks binding, contentBinding and then the widget, and skips itself on any null. The master
 * branch also drives the four feature switches and the settings row.
 */
package app.support;

import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.databinding.ActivitySmartChargerBinding;
import com.calvetec.saver.databinding.LayoutContentSmartChargerBinding;
import com.huawei.jncell.jndcgj.R;

/**
 * One listener type serves every smart-charger switch, and switchId picks the behaviour. The ids
 * are 0 for charging finish, 1 for wifi, 2 for brightness, 3 for bluetooth and 4 for sync; any other
 * id is the master switch.
 */
public final class SmartChargerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction. onCheckedChanged branches on it, so a given instance always runs the
     * same branch.
     */
    public final int switchId;
    /**
     * The fragment's binding field is read afresh at each step and cast to
     * ActivitySmartChargerBinding; a null at any step skips only that view update.
     */
    public final SmartChargerFragment owner;

    public SmartChargerSwitchListener(SmartChargerFragment smartChargerFragment, int i) {
        this.switchId = i;
        this.owner = smartChargerFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.switchId;
        // Shared by both master sub-branches. It stays null if the binding or its content is
        // missing, which skips the alpha change.
        LinearLayout linearLayout = null;
        switch (i) {
            case 0: {
                SmartChargerFragment smartChargerFragment = this.owner;
                PrefsManager factory = SmartChargerFragment.prefsFactory;
                // The charging-finish state is saved through PrefsHolder before any view check, so
                // it is stored even when getActivity() returns null.
                PrefsHolder.instance.getPrefs(null).setSmartChargeEnabled(z);
                // The description text turns blue when enabled and gray when disabled. The
                // activity is the Context that ContextCompat.getColor needs, so a null activity
                // skips the recoloring.
                if (z) {
                    FragmentActivity activity = smartChargerFragment.getActivity();
                    if (activity != null) {
                        ActivitySmartChargerBinding binding = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                        if (binding != null) {
                            LayoutContentSmartChargerBinding content = binding.contentBinding;
                            if (content != null) {
                                TextView textChargeFinish = content.swDesChargeFinish;
                                if (textChargeFinish != null) {
                                    textChargeFinish.setTextColor(ContextCompat.getColor(activity, R.color.color_blue_text));
                                }
                            }
                        }
                    }
                } else {
                    FragmentActivity activity = smartChargerFragment.getActivity();
                    if (activity != null) {
                        ActivitySmartChargerBinding binding = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                        if (binding != null) {
                            LayoutContentSmartChargerBinding content = binding.contentBinding;
                            if (content != null) {
                                TextView textChargeFinish = content.swDesChargeFinish;
                                if (textChargeFinish != null) {
                                    textChargeFinish.setTextColor(ContextCompat.getColor(activity, R.color.gray));
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                SmartChargerFragment smartChargerFragment = this.owner;
                PrefsManager factory = SmartChargerFragment.prefsFactory;
                ActivitySmartChargerBinding binding = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                LayoutContentSmartChargerBinding content;
                // The chain yields null when binding or contentBinding is null. For example, a
                // binding that is present with a null contentBinding gives a null label, and the
                // text update is skipped.
                TextView statusWifi = (binding == null || (content = binding.contentBinding) == null) ? null : content.tvStatusWifi;
                if (statusWifi != null) {
                    // The on text comes from getString(R.string.on); the off text comes through
                    // the fragment's getResourceString(R.string.off).
                    statusWifi.setText(z ? smartChargerFragment.getString(R.string.on) : smartChargerFragment.getResourceString(R.string.off));
                }
                ActivitySmartChargerBinding binding2 = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                LayoutContentSmartChargerBinding content2;
                // The label is looked up again for setLabelActive, which is called even when the
                // lookup gives null.
                TextView statusWifi2 = (binding2 == null || (content2 = binding2.contentBinding) == null) ? null : content2.tvStatusWifi;
                smartChargerFragment.setLabelActive(statusWifi2, z);
                // Saved under "recharger wifi". The master branch writes the same key, so both
                // places must keep the same text.
                PrefsHolder.instance.getPrefs(null).putBoolean("recharger wifi", z);
                return;
            }
            case 2: {
                SmartChargerFragment smartChargerFragment = this.owner;
                PrefsManager factory = SmartChargerFragment.prefsFactory;
                ActivitySmartChargerBinding binding = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                LayoutContentSmartChargerBinding content;
                // Brightness has no on/off text; only setLabelActive restyles its label, which may
                // be null here.
                TextView statusBrightness = (binding == null || (content = binding.contentBinding) == null) ? null : content.tvStatusBrightness;
                smartChargerFragment.setLabelActive(statusBrightness, z);
                // The master branch also writes "recharger brightness" to its own value.
                PrefsHolder.instance.getPrefs(null).putBoolean("recharger brightness", z);
                return;
            }
            case 3: {
                SmartChargerFragment smartChargerFragment = this.owner;
                PrefsManager factory = SmartChargerFragment.prefsFactory;
                ActivitySmartChargerBinding binding = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                LayoutContentSmartChargerBinding content;
                TextView statusBluetooth = (binding == null || (content = binding.contentBinding) == null) ? null : content.tvStatusBluetooth;
                // Same pattern as wifi: on/off text first, then setLabelActive on a fresh lookup
                // of tvStatusBluetooth.
                if (statusBluetooth != null) {
                    statusBluetooth.setText(z ? smartChargerFragment.getString(R.string.on) : smartChargerFragment.getResourceString(R.string.off));
                }
                ActivitySmartChargerBinding binding2 = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                LayoutContentSmartChargerBinding content2;
                TextView statusBluetooth2 = (binding2 == null || (content2 = binding2.contentBinding) == null) ? null : content2.tvStatusBluetooth;
                smartChargerFragment.setLabelActive(statusBluetooth2, z);
                // The master branch forces this key to false when the master turns off.
                PrefsHolder.instance.getPrefs(null).putBoolean("recharger bluetooth", z);
                return;
            }
            case 4: {
                SmartChargerFragment smartChargerFragment = this.owner;
                PrefsManager factory = SmartChargerFragment.prefsFactory;
                ActivitySmartChargerBinding binding = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                LayoutContentSmartChargerBinding content;
                TextView statusSync = (binding == null || (content = binding.contentBinding) == null) ? null : content.tvStatusSync;
                // Like brightness, sync gets only setLabelActive, with no on/off text.
                smartChargerFragment.setLabelActive(statusSync, z);
                // The key is spelled "recharger syncchonized" here and in the master branch; both
                // must stay identical for the master reset to clear the value this switch saved.
                PrefsHolder.instance.getPrefs(null).putBoolean("recharger syncchonized", z);
                return;
            }
            default: {
                SmartChargerFragment smartChargerFragment = this.owner;
                PrefsManager factory = SmartChargerFragment.prefsFactory;
                // Unlike the other branches, this one reaches preferences through
                // AppHelper.instance. The prefs reference is read once and reused for every write
                // below.
                AppHelper prefs = AppHelper.instance;
                // The master state is saved before any view work, so it persists even when the
                // views are absent.
                prefs.getPrefs(null).setMasterEnabled(z);
                // Applies the same blue/gray recoloring as the charging-finish branch, here to the
                // swSmarchargeOnOFF label.
                if (z) {
                    FragmentActivity activity = smartChargerFragment.getActivity();
                    if (activity != null) {
                        ActivitySmartChargerBinding binding = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                        if (binding != null) {
                            LayoutContentSmartChargerBinding content = binding.contentBinding;
                            if (content != null) {
                                TextView onOffLabel = content.swSmarchargeOnOFF;
                                if (onOffLabel != null) {
                                    onOffLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_blue_text));
                                }
                            }
                        }
                    }
                } else {
                    FragmentActivity activity = smartChargerFragment.getActivity();
                    if (activity != null) {
                        ActivitySmartChargerBinding binding = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                        if (binding != null) {
                            LayoutContentSmartChargerBinding content = binding.contentBinding;
                            if (content != null) {
                                TextView onOffLabel = content.swSmarchargeOnOFF;
                                if (onOffLabel != null) {
                                    onOffLabel.setTextColor(ContextCompat.getColor(activity, R.color.gray));
                                }
                            }
                        }
                    }
                }
                // Wifi and brightness follow the master: checked when it is on, unchecked when it
                // is off. If these switches carry checked-change listeners, a real state change
                // fires them, so a listener of this class with id 1 or 2 would also run its own
                // branch.
                ActivitySmartChargerBinding binding1 = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                LayoutContentSmartChargerBinding content1;
                SwitchCompat switchWifi = (binding1 == null || (content1 = binding1.contentBinding) == null) ? null : content1.swWifi;
                if (switchWifi != null) {
                    switchWifi.setChecked(z);
                }
                ActivitySmartChargerBinding binding2 = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                LayoutContentSmartChargerBinding content2;
                SwitchCompat switchBrightness = (binding2 == null || (content2 = binding2.contentBinding) == null) ? null : content2.swBrightness;
                if (switchBrightness != null) {
                    switchBrightness.setChecked(z);
                }
                // All four feature switches are enabled only while the master is on. Disabling a
                // switch does not change its checked state, except where a state is set below.
                ActivitySmartChargerBinding binding3 = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                LayoutContentSmartChargerBinding content3;
                CompoundButton compoundButton2 = (binding3 == null || (content3 = binding3.contentBinding) == null) ? null : content3.swWifi;
                if (compoundButton2 != null) {
                    compoundButton2.setEnabled(z);
                }
                ActivitySmartChargerBinding binding4 = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                LayoutContentSmartChargerBinding content4;
                CompoundButton compoundButton3 = (binding4 == null || (content4 = binding4.contentBinding) == null) ? null : content4.swBrightness;
                if (compoundButton3 != null) {
                    compoundButton3.setEnabled(z);
                }
                ActivitySmartChargerBinding binding5 = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                LayoutContentSmartChargerBinding content5;
                CompoundButton compoundButton4 = (binding5 == null || (content5 = binding5.contentBinding) == null) ? null : content5.swSynchronized;
                if (compoundButton4 != null) {
                    compoundButton4.setEnabled(z);
                }
                ActivitySmartChargerBinding binding6 = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                LayoutContentSmartChargerBinding content6;
                CompoundButton compoundButton5 = (binding6 == null || (content6 = binding6.contentBinding) == null) ? null : content6.swBluetooth;
                if (compoundButton5 != null) {
                    compoundButton5.setEnabled(z);
                }
                // The wifi and brightness preferences are written directly with the master value,
                // so they match it even when the switches above were missing and no listener ran.
                prefs.getPrefs(null).putBoolean("recharger wifi", z);
                prefs.getPrefs(null).putBoolean("recharger brightness", z);
                // When the master is on, the settings row becomes enabled and fully opaque.
                // Bluetooth and sync keep their checked state and are only re-enabled.
                if (z) {
                    ActivitySmartChargerBinding binding7 = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                    LayoutContentSmartChargerBinding content7;
                    LinearLayout settingCharger = (binding7 == null || (content7 = binding7.contentBinding) == null) ? null : content7.llSettingCharger;
                    if (settingCharger != null) {
                        settingCharger.setEnabled(true);
                    }
                    // The row is looked up a second time, into linearLayout, for the alpha change.
                    ActivitySmartChargerBinding binding8 = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                    if (binding8 != null) {
                        LayoutContentSmartChargerBinding content8 = binding8.contentBinding;
                        if (content8 != null) {
                            linearLayout = content8.llSettingCharger;
                        }
                    }
                    if (linearLayout != null) {
                        linearLayout.setAlpha(1.0f);
                    }
                } else {
                    // When the master is off, bluetooth and sync are unchecked and their
                    // preferences are cleared. Turning the master back on therefore leaves them
                    // off until each is switched on again.
                    ActivitySmartChargerBinding binding7 = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                    LayoutContentSmartChargerBinding content7;
                    SwitchCompat switchCompat = (binding7 == null || (content7 = binding7.contentBinding) == null) ? null : content7.swSynchronized;
                    if (switchCompat != null) {
                        switchCompat.setChecked(false);
                    }
                    ActivitySmartChargerBinding binding8 = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                    LayoutContentSmartChargerBinding content8;
                    SwitchCompat switchCompat2 = (binding8 == null || (content8 = binding8.contentBinding) == null) ? null : content8.swBluetooth;
                    if (switchCompat2 != null) {
                        switchCompat2.setChecked(false);
                    }
                    prefs.getPrefs(null).putBoolean("recharger bluetooth", false);
                    prefs.getPrefs(null).putBoolean("recharger syncchonized", false);
                    // The settings row is disabled and dimmed to 0.6 alpha.
                    ActivitySmartChargerBinding binding9 = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                    LayoutContentSmartChargerBinding content9;
                    LinearLayout settingCharger = (binding9 == null || (content9 = binding9.contentBinding) == null) ? null : content9.llSettingCharger;
                    if (settingCharger != null) {
                        settingCharger.setEnabled(false);
                    }
                    ActivitySmartChargerBinding binding10 = (ActivitySmartChargerBinding) smartChargerFragment.binding;
                    if (binding10 != null) {
                        LayoutContentSmartChargerBinding content10 = binding10.contentBinding;
                        if (content10 != null) {
                            linearLayout = content10.llSettingCharger;
                        }
                    }
                    if (linearLayout != null) {
                        linearLayout.setAlpha(0.6f);
                    }
                }
                return;
            }
        }
    }
}
