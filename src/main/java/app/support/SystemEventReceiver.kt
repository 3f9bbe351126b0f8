/*
 * Routes each received broadcast to one of several screens or services: the integer mode fixed at
 * construction picks a branch, and that branch casts the stored target to the one type it expects.
 * Mode 0 redraws quick-setting icons on a shortcut screen. Modes 1 and 10 finish an activity, and
 * mode 11 relaunches one with a refresh action. Mode 2 saves an auto-lock choice into
 * AppLockPrefs, and mode 3 reads it back when the screen turns off. Modes 4, 5 and 6 turn battery
 * broadcasts into percentages and UI updates, partly from ServiceController's charging state, and
 * mode 7 shows the connected Wi-Fi name.
 */
package app.support

import app.support.internal.DelayedAction
import android.Manifest
import android.animation.ValueAnimator
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.calvetec.saver.appwidget.ui.AppWidgetShortcutActivity
import com.calvetec.saver.controller.lock.activities.lock.ActGestureUnlockLock
import com.calvetec.saver.controller.lock.activities.setting.ActLockSetting
import com.calvetec.saver.controller.lock.model.AutoTimeLock
import com.calvetec.saver.controller.lock.services.ServiceLock
import com.calvetec.saver.controller.service.ServiceController
import com.calvetec.saver.ui.lockScreen.ActivityLockScreen1
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.huawei.jncell.jndcgj.R

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state of its own beyond the branch selector and its target, so one instance serves
 * exactly one consumer for its whole registration.
 */
class SystemEventReceiver : BroadcastReceiver {

    /**
     * Only the values 0 to 7, 10 and 11 have a branch in onReceive; any other value makes every
     * broadcast a no-op.
     */
    @JvmField
    var mode: Int

    /**
     * Cast per branch: AppWidgetShortcutActivity for 0, ActGestureUnlockLock for 1, ActLockSetting
     * for 2, ServiceLock for 3, BatteryChargeFragment for 4, ActivityLockScreen1 for 5,
     * HomeFragment for 6, LocationScreen for 7, CustomTabActivity for 10 and CustomTabMainActivity
     * for 11. A target of any other type throws ClassCastException when a broadcast arrives.
     */
    @JvmField
    val target: Any

    /**
     * Fixes the mode to 2, so the settings screen is paired with the auto-lock picker branch.
     */
    constructor(setting: ActLockSetting, arrays: IntArray) {
        mode = 2
        target = setting
    }

    /**
     * The mode must be paired with a target of the type onReceive casts to.
     */
    constructor(target: Any, mode: Int) {
        this.mode = mode
        this.target = target
    }

    /**
     * Acts only through mode and target, which are set at construction. Branches 10 and 11 run for
     * any broadcast without checking the action. The other branches compare the action first, or
     * skip their work when the intent is null.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (mode) {
            0 -> {
                // Logs every action received in this mode, including ones that match no case
                // below.
                AppUtils3.logDebug("AppWidgetShortcutActivity," + intent?.action)
                when (intent?.action) {
                    WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                        // A missing extra counts as disabled, so only an explicit
                        // WIFI_STATE_ENABLED shows the enabled icon; the enabling and disabling
                        // transition states show the disabled one.
                        val wifiState =
                            intent!!.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED)
                        if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                            (target as AppWidgetShortcutActivity).binding?.widgetAppShortcutImgWifi?.setImageResource(
                                R.drawable.ic_widget_wifi_enable
                            )
                        } else {
                            (target as AppWidgetShortcutActivity).binding?.widgetAppShortcutImgWifi?.setImageResource(
                                R.drawable.ic_widget_wifi_disable
                            )
                        }
                    }
                    BluetoothAdapter.ACTION_STATE_CHANGED -> {
                        val myState: Int =
                            intent!!.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                        when (myState) {
                            BluetoothAdapter.STATE_ON -> (target as AppWidgetShortcutActivity).binding?.widgetAppShortcutImgBluetooth?.setImageResource(
                                R.drawable.ic_widget_bluetooth_enable
                            )

                            else -> (target as AppWidgetShortcutActivity).binding?.widgetAppShortcutImgBluetooth?.setImageResource(
                                R.drawable.ic_widget_bluetooth_disable
                            )
                        }
                    }
                    Intent.ACTION_AIRPLANE_MODE_CHANGED -> {
                        // Reads the current setting from the activity's controller instead of the
                        // intent. A null controller makes the comparison false and shows the
                        // disabled icon, and unlike the brightness and ringer cases this case
                        // never creates the controller.
                        if ((target as AppWidgetShortcutActivity).settingsController?.isAirplaneModeOn == true) {
                            (target as AppWidgetShortcutActivity).binding?.widgetAppShortcutImgAirMode?.setImageResource(
                                R.drawable.ic_widget_air_mode_enable
                            )
                        } else {
                            (target as AppWidgetShortcutActivity).binding?.widgetAppShortcutImgAirMode?.setImageResource(
                                R.drawable.ic_widget_air_mode_disable
                            )
                        }
                    }
                    "ACTION_LOCATION_PROVIDERS_ALLOWED" -> {
                        // Same rule as airplane mode: the enabled icon needs a controller that
                        // reports GPS as on.
                        if ((target as AppWidgetShortcutActivity).settingsController?.isGpsEnabled == true) {
                            (target as AppWidgetShortcutActivity).binding?.widgetAppShortcutImgLocation?.setImageResource(
                                R.drawable.ic_widget_location_enable
                            )
                        } else {
                            (target as AppWidgetShortcutActivity).binding?.widgetAppShortcutImgLocation?.setImageResource(
                                R.drawable.ic_widget_location_disable
                            )
                        }
                    }
                    "ACTION_SCREEN_BRIGHTNESS" -> {
                        // Creates the controller lazily and stores it on the activity so later
                        // broadcasts reuse it. With a null context it stays null, automatic
                        // brightness reads as off and the brightness falls back to 0, which gives
                        // the minimum icon.
                        if ((target as AppWidgetShortcutActivity).settingsController == null) {
                            (target as AppWidgetShortcutActivity).settingsController =
                                context?.let { SystemSettingsController(it) }
                        }
                        if ((target as AppWidgetShortcutActivity).settingsController?.autoBrightnessEnabled == true) {
                            (target as AppWidgetShortcutActivity).binding?.widgetAppShortcutImgBrightness?.setImageResource(
                                R.drawable.ic_widget_brightness_enable_auto
                            )
                        } else {
                            // Scales the 0 to 255 brightness to 0 to 1. For example, 20 gives
                            // about 0.08 and the minimum icon, 64 gives about 0.25 and the medium
                            // icon, and 200 gives about 0.78 and the maximum icon.
                            when (
                                val brightness = 1.0f * (((target as AppWidgetShortcutActivity).settingsController?.screenBrightness
                                    ?: 0) / 255.0f)
                            ) {
                                else -> when {
                                    brightness <= 0.1f -> (target as AppWidgetShortcutActivity).binding?.widgetAppShortcutImgBrightness?.setImageResource(
                                        R.drawable.ic_widget_brightness_min
                                    )
                                    brightness <= 0.35f -> (target as AppWidgetShortcutActivity).binding?.widgetAppShortcutImgBrightness?.setImageResource(
                                        R.drawable.ic_widget_brightness_enable_medium
                                    )
                                    else -> (target as AppWidgetShortcutActivity).binding?.widgetAppShortcutImgBrightness?.setImageResource(
                                        R.drawable.ic_widget_brightness_enable_max
                                    )
                                }
                            }
                        }
                    }
                    AudioManager.RINGER_MODE_CHANGED_ACTION -> {
                        // Same lazy creation as the brightness case, so whichever of the two
                        // arrives first builds the controller.
                        if ((target as AppWidgetShortcutActivity).settingsController == null) {
                            (target as AppWidgetShortcutActivity).settingsController =
                                context?.let { SystemSettingsController(it) }
                        }
                        // A null controller maps to 0, which is AudioManager.RINGER_MODE_SILENT.
                        // Only RINGER_MODE_NORMAL shows the enabled icon, so vibrate and silent
                        // both show the disabled sound icon.
                        when ((target as AppWidgetShortcutActivity).settingsController?.ringerMode
                            ?: 0) {
                            AudioManager.RINGER_MODE_NORMAL -> (target as AppWidgetShortcutActivity).binding?.widgetAppShortcutImgSound?.setImageResource(
                                R.drawable.ic_widget_volume_enable
                            )
                            else -> (target as AppWidgetShortcutActivity).binding?.widgetAppShortcutImgSound?.setImageResource(
                                R.drawable.ic_widget_volume_disable
                            )
                        }
                    }
                }
            }
            // The nullable equals returns false for a null action, so only this exact action
            // closes the unlock screen.
            1 -> if (intent?.action.equals("finish_unlock_this_app")) {
                (target as ActGestureUnlockLock).finish()
            }
            2 -> if (intent?.action.equals("on_item_click_action")) {
                // The intent must carry an AutoTimeLock under "info"; a missing intent or extra
                // throws NullPointerException through !!.
                val lockTitle = intent!!.getParcelableExtra<AutoTimeLock>("info")!!
                // A missing flag is treated as a click on the last item.
                val isLast = intent.getBooleanExtra("isLast", true)
                // The last item turns timed locking off: it stores delay 0 and
                // lock_auto_screen_time false, which lets the screen-off case in mode 3 lock at
                // once.
                if (isLast) {
                    (target as ActLockSetting).autoLockTimeText.text = lockTitle.title
                    AppLockPrefs.getInstance().putString("lock_apart_title", lockTitle.title)
                    AppLockPrefs.getInstance().putLong("lock_apart_milliseconds", 0L)
                    AppLockPrefs.getInstance().putBoolean("lock_auto_screen_time", false)
                } else {
                    // 未点击最后一项
                    (target as ActLockSetting).autoLockTimeText.text = lockTitle.title
                    AppLockPrefs.getInstance().putString("lock_apart_title", lockTitle.title)
                    // Any other item stores its delay in milliseconds and sets
                    // lock_auto_screen_time to true, which stops mode 3 from locking on screen
                    // off.
                    AppLockPrefs.getInstance().putLong("lock_apart_milliseconds", lockTitle.time)
                    AppLockPrefs.getInstance().putBoolean("lock_auto_screen_time", true)
                }
                (target as ActLockSetting).autoLockDialog.dismiss()
            }
            //接收解锁广播,广播要塞包名和时间值进行筛选...
            3 -> {
                // Both flags are read before the action is checked. getInstanceOrNull lets them
                // fall back to false when preferences are unavailable, and that disables the
                // screen-off lock.
                val action = intent?.action
                val lockAuto = AppLockPrefs.getInstanceOrNull()?.getBoolean("lock_auto_screen", false) ?: false
                val autoScreenTime =
                    AppLockPrefs.getInstanceOrNull()?.getBoolean("lock_auto_screen_time", false) ?: false
                when (action) {
                    "UNLOCK_ACTION" -> run {
                        (target as ServiceLock).run {
                            // Stores the last app name sent with the unlock broadcast; a missing
                            // extra becomes the text null through the string template.
                            statusText = "${
                                intent!!.getStringExtra("LOCK_SERVICE_LASTAPP")
                            }"
                            // A missing time extra keeps the current lastEventTime.
                            lastEventTime = intent!!.getLongExtra(
                                "LOCK_SERVICE_LASTTIME", lastEventTime
                            )
                        }
                    }

                    Intent.ACTION_SCREEN_OFF -> {
                        // Records the screen-off moment on every screen-off, before any lock
                        // condition is checked.
                        AppLockPrefs.getInstanceOrNull()?.putLong("lock_curr_milliseconds", System.currentTimeMillis())

                        //延时锁定逻辑
                        if(!autoScreenTime && lockAuto) {
                            // Locking on screen off needs all of these: auto lock on, no timed
                            // delay chosen in mode 2, a non-empty last loaded package and
                            // ServiceLock.isSamePackage.
                            if (!TextUtils.isEmpty(
                                    AppLockPrefs.getInstanceOrNull()
                                        ?.getString("last_load_package_name", "")
                                )
                            ) {
                                if (ServiceLock.isSamePackage) {
                                    (target as ServiceLock).run {
                                        // Locks the app named by statusText, which the
                                        // UNLOCK_ACTION case last set; a null lockManager makes
                                        // this do nothing.
                                        this.lockManager?.lockApp(this.statusText)
                                    }
                                }
                            }
                        }

                    }

                }
            }
            4 -> {
                if (intent != null) {
                    // A missing scale reads as -1.
                    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                    val intHoder = IntHolder()
                    // Integer percentage, which truncates: level 57 of scale 100 gives 57, and
                    // level 3 of scale 4 gives 75.
                    intHoder.value = 100 * intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / scale
                    // The fragment's context may be null; the capacity then falls back to 1.
                    val batteryManager = (target as BatteryChargeFragment).context?.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
                    val capacity =
                        batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 1
                    // For a non-positive scale, the BatteryManager capacity replaces the computed
                    // value before the holder goes to DelayedAction on the UI thread, along with
                    // the fragment and 16.
                    if (scale <= 0) {
                        intHoder.value = capacity
                    }
                    (target as BatteryChargeFragment).activity?.runOnUiThread(
                        DelayedAction(intHoder, target as BatteryChargeFragment, 16)
                    )
                }
            }
            5 -> {
                AppUtils3.logDebug("ActivityLockScreen1," + intent?.action)
                if (intent != null) {
                    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                    // For example, level 45 with scale 100 gives 45.
                    var level: Int =
                        100 * intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / scale
                    (target as ActivityLockScreen1).batteryManager?.getIntProperty(
                        BatteryManager.BATTERY_PROPERTY_CAPACITY
                    )

                    // Nothing is shown for a non-positive scale, so the lock screen keeps its last
                    // value.
                    if (scale > 0) {
                        // A level of 0 is replaced by the level ServiceController last sampled, or by 1
                        // when it is unavailable.
                        if (level == 0) {
                            val dis = ServiceController.getInstance()
                            level = dis?.batteryDto?.currentLevel ?: 1
                        }

                        // A missing extra reads as -1, which matches no plug type and so means not
                        // charging.
                        val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
                        // Counts as charging only when the battery is plugged into AC, USB or
                        // wireless and ServiceController also reports charging; a missing
                        // controller gives false.
                        val isCharging = when (plugged) {
                            BatteryManager.BATTERY_PLUGGED_AC,
                            BatteryManager.BATTERY_PLUGGED_USB,
                            BatteryManager.BATTERY_PLUGGED_WIRELESS,
                            -> {
                                ServiceController.getInstance()?.charging == true
                            }
                            else -> false
                        }
                        (target as ActivityLockScreen1).lifecycleScope.launch(Dispatchers.Main) {
                            // Launched on the main dispatcher in the activity's lifecycleScope, so
                            // the update is cancelled if the activity is destroyed first.
                            updateLockScreenProgress(
                                target as ActivityLockScreen1,
                                level,
                                isCharging,
                                scale
                            )
                        }
                    }
                }
            }
            6 -> {
                if (intent != null) {
                    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                    val level: Int =
                        100 * intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / scale
                    // The BatteryManager capacity, or 1 when the manager is missing, is used only
                    // when scale is not positive.
                    val capacity =
                        (target as HomeFragment).batteryManager?.getIntProperty(
                            BatteryManager.BATTERY_PROPERTY_CAPACITY
                        ) ?: 1
                    val battery_level = if (scale > 0) level else capacity

                    // The temperature extra is in tenths of a degree Celsius and the voltage extra
                    // in millivolts, so 312 becomes 31.2 and 4200 becomes 4.2. Missing extras give
                    // 0.
                    val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0F
                    val voltage =
                        intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000.0F

                    (target as HomeFragment).binding?.batteryPercentText?.setText(
                        battery_level.toString()
                    )

                    // The first update after isFirstResume is set animates the ring from 0; every
                    // later update sets the ring directly, and the flag is cleared here.
                    if ((target as HomeFragment).isFirstResume) {
                        (target as HomeFragment).binding?.circleView?.apply {
                            // A level of 30 or below uses lowColor and anything above uses
                            // fullColor; the color is assigned only when it differs from the
                            // current one.
                            if (battery_level.toFloat() <= 30) {
                                if (progressColor != lowColor) {
                                    progressColor = lowColor
                                }
                            } else {
                                if (progressColor != fullColor) {
                                    progressColor = fullColor
                                }
                            }
                            // Animates from 0 to the level over 1000 ms and pushes each frame into
                            // setProgressCircle; for a level of 80 the ring sweeps from 0 to 80.
                            ValueAnimator.ofFloat(0f, battery_level.toFloat()).let {
                                it.duration = 1000
                                it.addUpdateListener { animation ->
                                    setProgressCircle(animation.animatedValue as Float)
                                }
                                it.start()
                            }
                        }
                        (target as HomeFragment).isFirstResume = false
                    } else {
                        (target as HomeFragment).binding?.circleView?.setProgressCircle(battery_level.toFloat())
                    }
                    (target as HomeFragment).binding?.waveProgressBar?.setProgress(battery_level)
                    // runCatching stops a formatting or resource failure here from skipping the
                    // button, voltage, current and estimate updates that follow.
                    runCatching {
                        (target as HomeFragment).binding?.batteryTempText?.text = java.lang.String.format(
                            (target as HomeFragment).getResourceString(R.string.txt_battery_temp_format_c),
                            java.lang.String.format(
                                "%.1f",
                                temperature
                            )
                        )
                    }

                    // A lastPosition of -1 means no background has been chosen yet. After this
                    // block it holds 1 for a level above 30 and 0 for 30 or below.
                    if ((target as HomeFragment).lastPosition == -1) {
                        (target as HomeFragment).binding?.optimizeButton?.setBackgroundResource(if (battery_level > 30) R.drawable.ripper_btn_optimize_home_normal else R.drawable.ripper_btn_optimize_home_low)
                    } else {
                        if (battery_level > 30) {
                            (target as HomeFragment).binding?.optimizeButton?.setBackgroundResource(
                                R.drawable.ripper_btn_optimize_home_normal
                            )
                        } else {
                            // The low background is applied only when the previous position was
                            // not already low, so repeated low broadcasts do not reset it.
                            if ((target as HomeFragment).lastPosition != 0) {
                                (target as HomeFragment).binding?.optimizeButton?.setBackgroundResource(
                                    R.drawable.ripper_btn_optimize_home_low
                                )
                            }
                        }
                    }
                    (target as HomeFragment).lastPosition = if (battery_level > 30) {
                        1
                    } else {
                        0
                    }
                    runCatching {
                        (target as HomeFragment).binding?.batteryVoltageText?.setText(
                            java.lang.String.format(
                                (target as HomeFragment).getResourceString(R.string.txt_battery_vol_format),
                                java.lang.String.format(
                                    "%.1f",
                                    voltage
                                )
                            )
                        )
                    }
                    // Current read failures are contained here, so the charging estimate below
                    // still runs.
                    runCatching {
                        // With no BatteryManager the value defaults to 10000, which the rule below
                        // turns into 10.0.
                        val cur =
                            (target as HomeFragment).batteryManager?.getLongProperty(
                                BatteryManager.BATTERY_PROPERTY_CURRENT_NOW
                            )?.toFloat() ?: 10000.0f
                        // Brings BATTERY_PROPERTY_CURRENT_NOW, defined by the platform in
                        // microamperes, toward milliamperes. Magnitudes of 10000 or more are
                        // divided by 1000 (-450000 gives -450.0), magnitudes below 1 are
                        // multiplied by 1000 (0.5 gives 500.0), and others pass unchanged (350
                        // stays 350.0).
                        val cap = if (abs(cur.toDouble()) >= 10000.0) {
                            cur / 1000.0f
                        } else {
                            if (abs(cur.toDouble()) < 1.0) {
                                cur * 1000.0f
                            } else {
                                cur
                            }
                        }
                        var capStr =
                            java.lang.String.format(
                                (target as HomeFragment).getResourceString(R.string.txt_battery_capacity_format),
                                java.lang.String.format(
                                    "%.1f",
                                    cap
                                )
                            )
                        // Only a positive current gets a leading plus; a negative one already
                        // carries its minus sign from the formatting.
                        if (cur > 0.0f) {
                            capStr = "+$capStr"
                        }
                        (target as HomeFragment).binding?.batteryCapacityText?.setText(capStr)
                    }
                    // Charging comes only from ServiceController, false when it is absent, and not
                    // from the broadcast's plug extra as it does in mode 5.
                    val isCharging = ServiceController.getInstance()?.charging ?: false
                    (target as HomeFragment).lifecycleScope.launch(Dispatchers.Main) {
                        (target as HomeFragment).updateEstimate(
                            isCharging,
                            battery_level,
                            scale
                        )
                    }
                }
            }
            7 -> {
                //网络监控广播
                if (WifiManager.NETWORK_STATE_CHANGED_ACTION == intent?.action) {
                    // Works only when the broadcast carries a NetworkInfo; any state other than
                    // CONNECTED leaves the name untouched.
                    intent!!.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)?.run {
                        when (state) {
                            NetworkInfo.State.CONNECTED -> {
                                //判断是否位连接状态
                                val wifiManager =
                                    (target as LocationScreen).activity?.applicationContext?.getSystemService(
                                        Context.WIFI_SERVICE
                                    ) as WifiManager?
                                val wifiInfo = wifiManager?.connectionInfo
                                (target as LocationScreen).binding?.actSecurityWifiName?.run {
                                    val activity = (target as LocationScreen).activity
                                    // Without fine location permission, the SSID comes straight
                                    // from WifiInfo. Otherwise the configured network with the
                                    // same networkId supplies it, falling back to WifiInfo when
                                    // none matches.
                                    val ssid = if (activity != null && ContextCompat.checkSelfPermission(
                                            activity, Manifest.permission.ACCESS_FINE_LOCATION
                                        ) != PackageManager.PERMISSION_GRANTED
                                    ) {
                                        wifiInfo?.ssid
                                    } else {
                                        // Without an activity the configured networks are not consulted
                                        val configuration = if (activity != null) {
                                            wifiManager?.configuredNetworks?.firstOrNull { configuration ->
                                                wifiInfo != null && configuration.networkId == wifiInfo.networkId
                                            }
                                        } else null
                                        if (configuration != null) configuration.SSID else wifiInfo?.ssid
                                    }
                                    // Prepends one space to whatever formatSsid returns, including
                                    // for a null SSID.
                                    this.text = " " + (target as LocationScreen).formatSsid(ssid)
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
            // Finishes for every broadcast delivered to it, whatever the action.
            10 -> {
                (target as CustomTabActivity).finish()
            }
            11 -> {
                // Targets the same activity class with the refresh action and copies the URL
                // extra, which is null when the intent or extra is missing.
                val intent2 = Intent(target as CustomTabMainActivity, CustomTabMainActivity::class.java)
                intent2.setAction(CustomTabMainActivity.REFRESH_ACTION)
                intent2.putExtra(
                    CustomTabMainActivity.EXTRA_URL,
                    intent?.getStringExtra(CustomTabMainActivity.EXTRA_URL)
                )
                // CLEAR_TOP together with SINGLE_TOP makes an existing instance on top of the task
                // receive the intent through onNewIntent, so no second instance is stacked.
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                (target as CustomTabMainActivity).startActivity(intent2)
            }
        }
    }
}
