/*
 * Builds a settings screen that shows stored preference values on its switches and junk-reminder
 * label, then attaches a handler to each row and switch. setupData styles the toolbar, wires the
 * back button and fills in the reminder label. setupUi sets each switch from
 * PrefsHolder.instance.getPrefs(null). setupListeners attaches SettingsClickListener kinds 1 to 12
 * and one CheckedChangeListener3. Each view is reached through the nullable binding and then a
 * nested include binding, and any null link skips that view. These methods override
 * BaseBindingFragment hooks, and the base class decides when they run.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.calvetec.saver.databinding.ActivitySettingsBinding;
import com.calvetec.saver.databinding.LayoutSettingNotificationBinding;
import com.calvetec.saver.databinding.LayoutSettingPhoneBoostBinding;
import com.calvetec.saver.databinding.LayoutSettingReminderBinding;
import com.calvetec.saver.databinding.LayoutToolbarBinding;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * this.binding is cast to ActivitySettingsBinding in every method and may be null, so every access
 * here is guarded.
 */
public final class SettingsFragment extends BaseBindingFragment<ActivitySettingsBinding> {
    /**
     * Raw LinkedHashMap emptied in both onDestroyView and clearCache; no method in this class puts
     * entries into it.
     */
    public Map listenerCache = new LinkedHashMap();
    /**
     * Static, so one PrefsManager is created when the class loads and is shared by every
     * SettingsFragment instance.
     */
    public static final PrefsManager tracker = new PrefsManager();

    /**
     * Copies stored settings onto the eight switches. Each block repeats the same binding, then
     * include, then switch lookup, and a null anywhere leaves that switch in the state the layout
     * gave it.
     */
    @Override
    public void setupUi() {
        ActivitySettingsBinding activitySettingsBinding = (ActivitySettingsBinding) this.binding;
        LayoutSettingReminderBinding layoutSettingReminderBinding;
        SwitchCompat switchCompat;
        if (activitySettingsBinding != null && (layoutSettingReminderBinding = activitySettingsBinding.reminderBinding) != null) {
            switchCompat = layoutSettingReminderBinding.swUninstallScan;
        } else {
            switchCompat = null;
        }
        if (switchCompat != null) {
            // getPrefs(null) is called again for each switch rather than once, so each switch
            // reads whatever prefs object is returned at that moment.
            switchCompat.setChecked(PrefsHolder.instance.getPrefs(null).isUninstallReminderEnabled());
        }
        ActivitySettingsBinding activitySettingsBinding2 = (ActivitySettingsBinding) this.binding;
        LayoutSettingReminderBinding layoutSettingReminderBinding2;
        SwitchCompat switchCompat2;
        if (activitySettingsBinding2 != null && (layoutSettingReminderBinding2 = activitySettingsBinding2.reminderBinding) != null) {
            switchCompat2 = layoutSettingReminderBinding2.swInstallScan;
        } else {
            switchCompat2 = null;
        }
        if (switchCompat2 != null) {
            switchCompat2.setChecked(PrefsHolder.instance.getPrefs(null).isInstallReminderEnabled());
        }
        ActivitySettingsBinding activitySettingsBinding3 = (ActivitySettingsBinding) this.binding;
        LayoutSettingNotificationBinding layoutSettingNotificationBinding;
        SwitchCompat switchCompat3;
        if (activitySettingsBinding3 != null && (layoutSettingNotificationBinding = activitySettingsBinding3.notificationBinding) != null) {
            switchCompat3 = layoutSettingNotificationBinding.swProtectionRealTime;
        } else {
            switchCompat3 = null;
        }
        if (switchCompat3 != null) {
            SharedPreferences preferences = PrefsHolder.instance.getPrefs(null).getPreferences();
            // If getPreferences returns null, the switch shows off, the same as a stored false or
            // an absent key.
            switchCompat3.setChecked(preferences != null ? preferences.getBoolean("protection real time", false) : false);
        }
        ActivitySettingsBinding activitySettingsBinding4 = (ActivitySettingsBinding) this.binding;
        LayoutSettingPhoneBoostBinding layoutSettingPhoneBoostBinding;
        SwitchCompat switchCompat4;
        if (activitySettingsBinding4 != null && (layoutSettingPhoneBoostBinding = activitySettingsBinding4.phoneBoostBinding) != null) {
            switchCompat4 = layoutSettingPhoneBoostBinding.swNotificaitonToggle;
        } else {
            switchCompat4 = null;
        }
        if (switchCompat4 != null) {
            // The is*Enabled getters decide these switches directly; no default is applied in this
            // class.
            switchCompat4.setChecked(PrefsHolder.instance.getPrefs(null).isNotificationEnabled());
        }
        ActivitySettingsBinding activitySettingsBinding5 = (ActivitySettingsBinding) this.binding;
        LayoutSettingReminderBinding layoutSettingReminderBinding3;
        SwitchCompat switchCompat5;
        if (activitySettingsBinding5 != null && (layoutSettingReminderBinding3 = activitySettingsBinding5.reminderBinding) != null) {
            switchCompat5 = layoutSettingReminderBinding3.swPhoneBoost;
        } else {
            switchCompat5 = null;
        }
        if (switchCompat5 != null) {
            SharedPreferences preferences = PrefsHolder.instance.getPrefs(null).getPreferences();
            // The switch is on whenever the stored interval is nonzero: a missing key or null
            // preferences yields 300000, so it shows on, and only a stored 0 turns it off; 600000
            // shows on, and 0 shows off.
            switchCompat5.setChecked((preferences != null ? preferences.getLong("time alarm phone boost", 300000L) : 300000L) != 0L);
        }
        ActivitySettingsBinding activitySettingsBinding6 = (ActivitySettingsBinding) this.binding;
        LayoutSettingReminderBinding layoutSettingReminderBinding4;
        SwitchCompat switchCompat6;
        if (activitySettingsBinding6 != null && (layoutSettingReminderBinding4 = activitySettingsBinding6.reminderBinding) != null) {
            switchCompat6 = layoutSettingReminderBinding4.swCpuCooler;
        } else {
            switchCompat6 = null;
        }
        if (switchCompat6 != null) {
            // Same nonzero rule as the phone-boost switch, under its own key and with the same
            // 300000 default.
            SharedPreferences preferences = PrefsHolder.instance.getPrefs(null).getPreferences();
            switchCompat6.setChecked((preferences != null ? preferences.getLong("time alarm cpu cooller", 300000L) : 300000L) != 0L);
        }
        ActivitySettingsBinding activitySettingsBinding7 = (ActivitySettingsBinding) this.binding;
        LayoutSettingReminderBinding layoutSettingReminderBinding5;
        SwitchCompat switchCompat7;
        if (activitySettingsBinding7 != null && (layoutSettingReminderBinding5 = activitySettingsBinding7.reminderBinding) != null) {
            switchCompat7 = layoutSettingReminderBinding5.swBatterySave;
        } else {
            switchCompat7 = null;
        }
        if (switchCompat7 != null) {
            // Battery-save switch follows the same rule again: on unless its stored value is
            // exactly 0.
            SharedPreferences preferences = PrefsHolder.instance.getPrefs(null).getPreferences();
            switchCompat7.setChecked((preferences != null ? preferences.getLong("time alarm battery save", 300000L) : 300000L) != 0L);
        }
        ActivitySettingsBinding activitySettingsBinding8 = (ActivitySettingsBinding) this.binding;
        LayoutSettingPhoneBoostBinding layoutSettingPhoneBoostBinding2;
        SwitchCompat switchCompat8;
        if (activitySettingsBinding8 != null && (layoutSettingPhoneBoostBinding2 = activitySettingsBinding8.phoneBoostBinding) != null) {
            switchCompat8 = layoutSettingPhoneBoostBinding2.fmSettingSwAutoOpenApp;
        } else {
            switchCompat8 = null;
        }
        if (switchCompat8 != null) {
            // This switch gets an OnCheckedChangeListener in setupListeners. If that listener is
            // already attached when this runs and the stored value differs from the current state,
            // this setChecked reaches CheckedChangeListener3 as if the user had flipped it. The
            // click listeners on the other switches are not triggered by setChecked.
            switchCompat8.setChecked(PrefsHolder.instance.getPrefs(null).isAutoOpenAppEnabled());
        }
    }

    /**
     * Returns the root view of the included toolbar, or null when the binding or its toolbar
     * include is absent, so callers must handle null.
     */
    @Override
    public View getToolbar() {
        ActivitySettingsBinding activitySettingsBinding = (ActivitySettingsBinding) this.binding;
        if (activitySettingsBinding != null) {
            LayoutToolbarBinding toolbarBinding = activitySettingsBinding.toolbarBinding;
            if (toolbarBinding != null) {
                return toolbarBinding.getRoot();
            }
        }
        return null;
    }

    /**
     * Styles the toolbar (a visible back icon with a click handler, the title text and colour, the
     * back drawable), sets the page background, and then labels the junk-reminder interval. Each
     * toolbar step re-reads this.binding instead of keeping one reference.
     */
    @Override
    public void setupData() {
        ActivitySettingsBinding activitySettingsBinding = (ActivitySettingsBinding) this.binding;
        // Starts null so that, if the binding or reminder include is missing, the reminder setText
        // below is skipped.
        TextView textView = null;
        LayoutToolbarBinding layoutToolbarBinding;
        ImageView imageView;
        if (activitySettingsBinding != null && (layoutToolbarBinding = activitySettingsBinding.toolbarBinding) != null) {
            imageView = layoutToolbarBinding.imBackToolbar;
        } else {
            imageView = null;
        }
        if (imageView != null) {
            // 0 is View.VISIBLE.
            imageView.setVisibility(0);
        }
        ActivitySettingsBinding activitySettingsBinding2 = (ActivitySettingsBinding) this.binding;
        if (activitySettingsBinding2 != null) {
            LayoutToolbarBinding layoutToolbarBinding2 = activitySettingsBinding2.toolbarBinding;
            if (layoutToolbarBinding2 != null) {
                ImageView imageView2 = layoutToolbarBinding2.imBackToolbar;
                if (imageView2 != null) {
                    // Kind 0 is the back button's action; kinds 1 to 12 go to the rows and
                    // switches in setupListeners.
                    imageView2.setOnClickListener(new SettingsClickListener(this, 0));
                }
            }
        }
        // Runs with no binding check, unlike the view steps around it.
        setBackgroundColorRes(R.color.color_white_item);
        ActivitySettingsBinding activitySettingsBinding3 = (ActivitySettingsBinding) this.binding;
        LayoutToolbarBinding layoutToolbarBinding3;
        TextView textView5;
        if (activitySettingsBinding3 != null && (layoutToolbarBinding3 = activitySettingsBinding3.toolbarBinding) != null) {
            textView5 = layoutToolbarBinding3.tvToolbar;
        } else {
            textView5 = null;
        }
        if (textView5 != null) {
            // The title comes from getResourceString, the same lookup used for the reminder labels
            // below.
            textView5.setText(getResourceString(R.string.setting));
        }
        // getContext returns null once the fragment is detached; the title then keeps its layout
        // colour while the other toolbar steps still run.
        Context context = getContext();
        if (context != null) {
            ActivitySettingsBinding activitySettingsBinding4 = (ActivitySettingsBinding) this.binding;
            if (activitySettingsBinding4 != null) {
                LayoutToolbarBinding layoutToolbarBinding4 = activitySettingsBinding4.toolbarBinding;
                if (layoutToolbarBinding4 != null) {
                    TextView textView6 = layoutToolbarBinding4.tvToolbar;
                    if (textView6 != null) {
                        textView6.setTextColor(ContextCompat.getColor(context, R.color.color_blue_light));
                    }
                }
            }
        }
        ActivitySettingsBinding activitySettingsBinding5 = (ActivitySettingsBinding) this.binding;
        if (activitySettingsBinding5 != null) {
            LayoutToolbarBinding layoutToolbarBinding5 = activitySettingsBinding5.toolbarBinding;
            if (layoutToolbarBinding5 != null) {
                ImageView imageView3 = layoutToolbarBinding5.imBackToolbar;
                if (imageView3 != null) {
                    // Swapping the drawable leaves the click listener attached earlier in place;
                    // setImageResource changes only the image.
                    imageView3.setImageResource(R.drawable.ic_back_blue_light);
                }
            }
        }
        // Maps the days between junk reminders to a label: 0 never, 1 every day, 3 every three
        // days, 7 every seven days. Any other value, such as 2, matches no branch, and
        // tvTimeJunkRemind keeps whatever text it already had.
        int intValue = PrefsHolder.instance.getPrefs(null).getJunkReminderDays();
        if (intValue == 0) {
            ActivitySettingsBinding activitySettingsBinding6 = (ActivitySettingsBinding) this.binding;
            if (activitySettingsBinding6 != null) {
                LayoutSettingReminderBinding layoutSettingReminderBinding = activitySettingsBinding6.reminderBinding;
                if (layoutSettingReminderBinding != null) {
                    textView = layoutSettingReminderBinding.tvTimeJunkRemind;
                }
            }
            if (textView != null) {
                textView.setText(getResourceString(R.string.never_reminder));
            }
        } else if (intValue == 1) {
            ActivitySettingsBinding activitySettingsBinding6 = (ActivitySettingsBinding) this.binding;
            if (activitySettingsBinding6 != null) {
                LayoutSettingReminderBinding layoutSettingReminderBinding = activitySettingsBinding6.reminderBinding;
                if (layoutSettingReminderBinding != null) {
                    textView = layoutSettingReminderBinding.tvTimeJunkRemind;
                }
            }
            if (textView != null) {
                textView.setText(getResourceString(R.string.every_day));
            }
        } else if (intValue == 3) {
            ActivitySettingsBinding activitySettingsBinding6 = (ActivitySettingsBinding) this.binding;
            if (activitySettingsBinding6 != null) {
                LayoutSettingReminderBinding layoutSettingReminderBinding = activitySettingsBinding6.reminderBinding;
                if (layoutSettingReminderBinding != null) {
                    textView = layoutSettingReminderBinding.tvTimeJunkRemind;
                }
            }
            if (textView != null) {
                textView.setText(getResourceString(R.string.every_3days));
            }
        } else if (intValue == 7) {
            ActivitySettingsBinding activitySettingsBinding6 = (ActivitySettingsBinding) this.binding;
            if (activitySettingsBinding6 != null) {
                LayoutSettingReminderBinding layoutSettingReminderBinding = activitySettingsBinding6.reminderBinding;
                if (layoutSettingReminderBinding != null) {
                    textView = layoutSettingReminderBinding.tvTimeJunkRemind;
                }
            }
            if (textView != null) {
                textView.setText(getResourceString(R.string.every_7days));
            }
        }
    }

    /**
     * Empties listenerCache after the framework's own teardown in super has run.
     */
    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.listenerCache.clear();
    }

    /**
     * Attaches one SettingsClickListener to each row or switch, each with its own kind: 1 create
     * shortcut, 4 app protected, 5 ignore list, 6 to 12 the uninstall-scan, install-scan,
     * real-time protection, notification, phone-boost, CPU-cooler and battery-save switches, 2
     * junk reminder, and 3 llDissturb.
     */
    @Override
    public void setupListeners() {
        // setOnClickListener also makes each LinearLayout row clickable, so a tap anywhere in the
        // row reaches its handler.
        ActivitySettingsBinding activitySettingsBinding = (ActivitySettingsBinding) this.binding;
        if (activitySettingsBinding != null) {
            LayoutSettingPhoneBoostBinding layoutSettingPhoneBoostBinding = activitySettingsBinding.phoneBoostBinding;
            if (layoutSettingPhoneBoostBinding != null) {
                LinearLayout llCreateShortcut = layoutSettingPhoneBoostBinding.llCreateShortcut;
                if (llCreateShortcut != null) {
                    llCreateShortcut.setOnClickListener(new SettingsClickListener(this, 1));
                }
            }
        }
        ActivitySettingsBinding activitySettingsBinding2 = (ActivitySettingsBinding) this.binding;
        if (activitySettingsBinding2 != null) {
            LayoutSettingPhoneBoostBinding layoutSettingPhoneBoostBinding = activitySettingsBinding2.phoneBoostBinding;
            if (layoutSettingPhoneBoostBinding != null) {
                LinearLayout llAppProtected = layoutSettingPhoneBoostBinding.llAppProtected;
                if (llAppProtected != null) {
                    llAppProtected.setOnClickListener(new SettingsClickListener(this, 4));
                }
            }
        }
        ActivitySettingsBinding activitySettingsBinding3 = (ActivitySettingsBinding) this.binding;
        if (activitySettingsBinding3 != null) {
            LayoutSettingNotificationBinding layoutSettingNotificationBinding = activitySettingsBinding3.notificationBinding;
            if (layoutSettingNotificationBinding != null) {
                LinearLayout llIgnoreList = layoutSettingNotificationBinding.llIgnoreList;
                if (llIgnoreList != null) {
                    llIgnoreList.setOnClickListener(new SettingsClickListener(this, 5));
                }
            }
        }
        // Switches use click listeners, so only a user tap runs the handler, and the setChecked
        // calls in setupUi do not. CompoundButton toggles its state before it calls onClick, so
        // the handler sees the new value.
        ActivitySettingsBinding activitySettingsBinding4 = (ActivitySettingsBinding) this.binding;
        if (activitySettingsBinding4 != null) {
            LayoutSettingReminderBinding layoutSettingReminderBinding = activitySettingsBinding4.reminderBinding;
            if (layoutSettingReminderBinding != null) {
                SwitchCompat swUninstallScan = layoutSettingReminderBinding.swUninstallScan;
                if (swUninstallScan != null) {
                    swUninstallScan.setOnClickListener(new SettingsClickListener(this, 6));
                }
            }
        }
        ActivitySettingsBinding activitySettingsBinding5 = (ActivitySettingsBinding) this.binding;
        if (activitySettingsBinding5 != null) {
            LayoutSettingReminderBinding layoutSettingReminderBinding = activitySettingsBinding5.reminderBinding;
            if (layoutSettingReminderBinding != null) {
                SwitchCompat swInstallScan = layoutSettingReminderBinding.swInstallScan;
                if (swInstallScan != null) {
                    swInstallScan.setOnClickListener(new SettingsClickListener(this, 7));
                }
            }
        }
        ActivitySettingsBinding activitySettingsBinding6 = (ActivitySettingsBinding) this.binding;
        if (activitySettingsBinding6 != null) {
            LayoutSettingNotificationBinding layoutSettingNotificationBinding = activitySettingsBinding6.notificationBinding;
            if (layoutSettingNotificationBinding != null) {
                SwitchCompat swProtectionRealTime = layoutSettingNotificationBinding.swProtectionRealTime;
                if (swProtectionRealTime != null) {
                    swProtectionRealTime.setOnClickListener(new SettingsClickListener(this, 8));
                }
            }
        }
        // The notification switch is found under phoneBoostBinding, while the scan and alarm
        // switches are under reminderBinding. setupUi uses the same includes, so if the layout
        // moves a switch, both methods must change together.
        ActivitySettingsBinding activitySettingsBinding7 = (ActivitySettingsBinding) this.binding;
        if (activitySettingsBinding7 != null) {
            LayoutSettingPhoneBoostBinding layoutSettingPhoneBoostBinding = activitySettingsBinding7.phoneBoostBinding;
            if (layoutSettingPhoneBoostBinding != null) {
                SwitchCompat swNotificationToggle = layoutSettingPhoneBoostBinding.swNotificaitonToggle;
                if (swNotificationToggle != null) {
                    swNotificationToggle.setOnClickListener(new SettingsClickListener(this, 9));
                }
            }
        }
        ActivitySettingsBinding activitySettingsBinding8 = (ActivitySettingsBinding) this.binding;
        if (activitySettingsBinding8 != null) {
            LayoutSettingReminderBinding layoutSettingReminderBinding = activitySettingsBinding8.reminderBinding;
            if (layoutSettingReminderBinding != null) {
                SwitchCompat swPhoneBoost = layoutSettingReminderBinding.swPhoneBoost;
                if (swPhoneBoost != null) {
                    swPhoneBoost.setOnClickListener(new SettingsClickListener(this, 10));
                }
            }
        }
        ActivitySettingsBinding activitySettingsBinding9 = (ActivitySettingsBinding) this.binding;
        if (activitySettingsBinding9 != null) {
            LayoutSettingReminderBinding layoutSettingReminderBinding = activitySettingsBinding9.reminderBinding;
            if (layoutSettingReminderBinding != null) {
                SwitchCompat swCpuCooler = layoutSettingReminderBinding.swCpuCooler;
                if (swCpuCooler != null) {
                    swCpuCooler.setOnClickListener(new SettingsClickListener(this, 11));
                }
            }
        }
        ActivitySettingsBinding activitySettingsBinding10 = (ActivitySettingsBinding) this.binding;
        if (activitySettingsBinding10 != null) {
            LayoutSettingReminderBinding layoutSettingReminderBinding = activitySettingsBinding10.reminderBinding;
            if (layoutSettingReminderBinding != null) {
                SwitchCompat swBatterySave = layoutSettingReminderBinding.swBatterySave;
                if (swBatterySave != null) {
                    swBatterySave.setOnClickListener(new SettingsClickListener(this, 12));
                }
            }
        }
        // Kinds 2 and 3 are attached last even though their numbers are low; the numbers follow
        // SettingsClickListener's own scheme, not the order of this method.
        ActivitySettingsBinding activitySettingsBinding11 = (ActivitySettingsBinding) this.binding;
        if (activitySettingsBinding11 != null) {
            LayoutSettingReminderBinding layoutSettingReminderBinding = activitySettingsBinding11.reminderBinding;
            if (layoutSettingReminderBinding != null) {
                LinearLayout llJunkReminder = layoutSettingReminderBinding.llJunkReminder;
                if (llJunkReminder != null) {
                    llJunkReminder.setOnClickListener(new SettingsClickListener(this, 2));
                }
            }
        }
        ActivitySettingsBinding activitySettingsBinding12 = (ActivitySettingsBinding) this.binding;
        if (activitySettingsBinding12 != null) {
            LayoutSettingPhoneBoostBinding layoutSettingPhoneBoostBinding = activitySettingsBinding12.phoneBoostBinding;
            if (layoutSettingPhoneBoostBinding != null) {
                LinearLayout llDissturb = layoutSettingPhoneBoostBinding.llDissturb;
                if (llDissturb != null) {
                    llDissturb.setOnClickListener(new SettingsClickListener(this, 3));
                }
            }
        }
        // The auto-open switch is wired last and in a different way; setupUi explains how its
        // setChecked interacts with this listener.
        ActivitySettingsBinding activitySettingsBinding13 = (ActivitySettingsBinding) this.binding;
        if (activitySettingsBinding13 != null) {
            LayoutSettingPhoneBoostBinding layoutSettingPhoneBoostBinding = activitySettingsBinding13.phoneBoostBinding;
            if (layoutSettingPhoneBoostBinding != null) {
                SwitchCompat swAutoOpenApp = layoutSettingPhoneBoostBinding.fmSettingSwAutoOpenApp;
                if (swAutoOpenApp != null) {
                    // Unlike the click listeners above, this one fires for taps, drags and any
                    // programmatic setChecked call. Its kind 3 belongs to CheckedChangeListener3's
                    // own numbering, not SettingsClickListener's.
                    swAutoOpenApp.setOnCheckedChangeListener(new CheckedChangeListener3(this, 3));
                }
            }
        }
    }

    /**
     * Empties listenerCache without waiting for onDestroyView; running both is harmless, because
     * clearing an empty map does nothing.
     */
    @Override
    public void clearCache() {
        this.listenerCache.clear();
    }

    /**
     * Layout resource for this screen; by view binding's naming rule, ActivitySettingsBinding is
     * the binding class for a layout with this name.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }
}
