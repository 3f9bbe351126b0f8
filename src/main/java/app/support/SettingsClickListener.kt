/*
 * Handles clicks on the settings screen, choosing the action by the index the listener was built
 * with. Branches read and write the shared preferences object from PrefsHolder, send tracking
 * events, set switches through the owner fragment's binding, and open dialogs or fragments through
 * the owner. The three reminder toggles turn a feature off directly when it is on. When it is off,
 * they force the switch unchecked and leave enabling to the owner's requestOverlayPermission,
 * whose result goes to SettingsCallback. The three alarm branches read the switch state instead,
 * and either launch ReceiverTask on the main dispatcher or reset the interval and cancel the named
 * alarm.
 */
package app.support

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.controller.service.ServiceController
import com.calvetec.saver.databinding.ActivitySettingsBinding
import com.calvetec.saver.ui.splash.SplashScreen
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * owner supplies context, activity, binding, string lookup and navigation; context, activity and
 * binding can all be null when the fragment is detached, which is why the branches use safe calls.
 */
class SettingsClickListener(val owner: SettingsFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Indices 0 to 11 have their own branch; any other value, negatives included, runs the
        // battery-save alarm branch at the end.
        when(index) {
            0 -> {
                owner.activity?.onBackPressed()
            }
            1 ->  {
                // The whole shortcut branch is skipped when the fragment has no context.
                owner.context?.let {
                    // Below API 26 the shortcut is requested through the launcher's
                    // install-shortcut broadcast; from API 26 a ShortcutManager pin request is
                    // used.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        val shortcutIntent = Intent(it, SplashScreen::class.java)
                        val intent = Intent()
                        // CLEAR_TOP with NEW_TASK lets the shortcut start SplashScreen from
                        // outside any task and drops activities stacked above an existing
                        // instance.
                        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
                        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, it.getString(R.string.app_name))
                        intent.putExtra(
                            Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                            Intent.ShortcutIconResource.fromContext(
                                it,
                                R.drawable.logo_app
                            )
                        )
                        intent.action = "com.android.launcher.action.INSTALL_SHORTCUT"
                        // The broadcast returns no result, so the toast below appears whether or
                        // not the launcher added the shortcut.
                        it.sendBroadcast(intent)
                        // Toast errors are caught and ignored so they cannot abort the click.
                        try {
                            Toast.makeText(
                                it,
                                String.format(it.getString(R.string.notification_created_shortcut), it.getString(R.string.app_name)),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                        }
                    } else {
                        val shortcutManager = it.getSystemService(ShortcutManager::class.java)
                        // The !! throws if the service lookup returns null; when pinning is
                        // unsupported the branch does nothing and shows no toast.
                        if (shortcutManager!!.isRequestPinShortcutSupported) {
                            val intent = Intent(it, SplashScreen::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                                action = Intent.ACTION_MAIN
                            }
                            // The activity class name is the shortcut id, so repeated clicks
                            // request the same shortcut id rather than new ones.
                            val pinShortcutInfo = ShortcutInfo.Builder(it, SplashScreen::class.java.name)
                                .setIcon(Icon.createWithResource(it, R.drawable.logo_app))
                                .setIntent(intent)
                                .setShortLabel(it.getString(R.string.app_name))
                                .build()
                            val pinnedShortcutCallbackIntent =
                                shortcutManager.createShortcutResultIntent(pinShortcutInfo)
                            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent
                            // across clicks and replaces its extras each time.
                            val successCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                PendingIntent.getBroadcast(it, 0,
                                    pinnedShortcutCallbackIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            } else {
                                PendingIntent.getBroadcast(it, 0,
                                    pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                            }
                            // The system fires the callback sender only after the user confirms
                            // the pin, while the toast below shows at once, before that
                            // confirmation.
                            shortcutManager.requestPinShortcut(pinShortcutInfo,
                                successCallback.intentSender)
                            try {
                                Toast.makeText(
                                    it,
                                    String.format(it.getString(R.string.notification_created_shortcut), it.getString(R.string.app_name)),
                                    Toast.LENGTH_LONG
                                ).show()
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
            2 -> {
                    // Without a context, builder is null and the title, adapter and show calls
                    // become no-ops; the adapter still needs a context and falls back to the
                    // application one.
                    val builder = owner.context?.let { AlertDialog.Builder(it) }
                    builder?.setTitle(owner.getResourceString(R.string.junk_reminder_frequency))
                    //list value choice
                    val arrayAdapter = ArrayAdapter<String>(owner.context ?: MyBatteryApp.crashReporter.getAppContext(), android.R.layout.simple_list_item_1)
                    // Eight entries in fixed order, four literal labels then four resource
                    // strings; FrequencyListener gets this same adapter, so a tapped position
                    // refers to this order.
                    arrayAdapter.add("1小时")
                    arrayAdapter.add("3小时")
                    arrayAdapter.add("5小时")
                    arrayAdapter.add("12小时")
                    arrayAdapter.add(owner.getResourceString(R.string.every_day))
                    arrayAdapter.add(owner.getResourceString(R.string.every_3days))
                    arrayAdapter.add(owner.getResourceString(R.string.every_7days))
                    arrayAdapter.add(owner.getResourceString(R.string.never_reminder))
                    builder?.setAdapter(arrayAdapter, FrequencyListener(arrayAdapter, owner))
                    // A null activity also passes this check, because null is not equal to true.
                    if (owner.activity?.isFinishing != true) builder?.show()
            }
            3 -> {
                // The empty Bundle is attached so the fragment's arguments are not null.
                val bundle = Bundle()
                val doNotDisturbFragment = DoNotDisturbFragment()
                doNotDisturbFragment.arguments = bundle
                owner.showScreen(doNotDisturbFragment, DoNotDisturbFragment::class.java.name)
            }
            4 -> {
                owner.openIgnoreScreen()
            }
            5 -> {
                // The screen type is stored serialized under the spaced key below, and loadJob is
                // given a lambda that does nothing.
                val categoryBoost = ScreenType.WHILE_LIST_VIRUS
                val data: () -> Unit = {}
                // Tạo Bundle để truyền dữ liệu
                val bundle = Bundle().apply {
                    putSerializable("type data sceen", categoryBoost)
                }

                // Khởi tạo Fragment
                val fragment = AppSelectFragment().apply {
                    loadJob = data
                    arguments = bundle
                }

                // Chuyển màn hình
                owner.showScreen(fragment, AppSelectFragment::class.java.name)
            }
            6 -> {
                    //turn on off switch uninstall reminder
                    if (PrefsHolder.getPrefs(null).isUninstallReminderEnabled()) {
                        PrefsHolder.getPrefs(null).setUninstallReminderEnabled(false)
                        Analytics.tertiaryInstance.trackAllApp(owner.context, TrackingEventName.SETTING, Pair("remind_type", "app_uninstall"),
                            Pair("action_type", "turn_on"), Pair("action_name", "click"))
                    } else {
                        Analytics.tertiaryInstance.trackAllApp(owner.context, TrackingEventName.SETTING, Pair("remind_type", "app_uninstall"),
                            Pair("action_type", "turn_off"), Pair("action_name", "click"))
                        val binding = owner.binding as ActivitySettingsBinding?
                        binding?.reminderBinding?.swUninstallScan?.isChecked = false
                        // Errors from the permission request are caught and printed so the click
                        // handler keeps running.
                        try {
                            owner.requestOverlayPermission { SettingsCallback(owner, 1).invoke(it) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
            }
            7 -> {
                    //turn on off switch install scan
                    if (PrefsHolder.getPrefs(null).isInstallReminderEnabled()) {
                        PrefsHolder.getPrefs(null).setInstallReminderEnabled(false)
                        Analytics.tertiaryInstance.trackAllApp(owner.context, TrackingEventName.SETTING, Pair("remind_type", "app_install"),
                            Pair("action_type", "turn_on"), Pair("action_name", "click"))
                    } else {
                        val binding = owner.binding as ActivitySettingsBinding?
                        binding?.reminderBinding?.swInstallScan?.isChecked = false
                        Analytics.tertiaryInstance.trackAllApp(owner.context, TrackingEventName.SETTING, Pair("remind_type", "app_install"),
                            Pair("action_type", "turn_off"), Pair("action_name", "click"))
                        try {
                            owner.requestOverlayPermission { SettingsCallback(owner, 2).invoke(it) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
            }
            8 -> {
                    // A null preferences object or a missing key counts as disabled and takes the
                    // enabling path, which uses SettingsCallback built with 4.
                    if (PrefsHolder.getPrefs(null).getPreferences()?.getBoolean("protection real time", false) == true) {
                        PrefsHolder.getPrefs(null).setRealTimeProtectionEnabled(false)
                        Analytics.tertiaryInstance.trackAllApp(owner.context, TrackingEventName.SETTING,
                            Pair("remind_type", "protect_real_time"), Pair("action_type", "turn_on"),
                            Pair("action_name", "click"))
                    } else {
                        Analytics.tertiaryInstance.trackAllApp(owner.context, TrackingEventName.SETTING,
                            Pair("remind_type", "protect_real_time"), Pair("action_type", "turn_off"),
                            Pair("action_name", "click"))
                        val binding = owner.binding as ActivitySettingsBinding?
                        binding?.notificationBinding?.swProtectionRealTime?.isChecked = false
                        // Here a failing permission request is caught and dropped without
                        // printing.
                        try {
                            owner.requestOverlayPermission { SettingsCallback(owner, 4).invoke(it) }
                        } catch (e: Exception) {
                        }
                    }
            }
            9 -> {
                // With notifications off, any running service instance gets onDestroy, then a
                // fresh start is requested, as a foreground service from API 26.
                if( !PrefsHolder.getPrefs(null).isNotificationEnabled() ) {
                    try {
                        ServiceController.getServiceController()
                        ServiceController.getServiceController()?.onDestroy()
                        val intent = Intent(owner.activity, ServiceController::class.java)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) owner.context?.let {
                            ContextCompat.startForegroundService(it, intent)
                        } else{
                            owner.context?.startService(Intent(owner.activity, ServiceController::class.java))
                        }
                        // The flag is set only after the start calls return; if one throws, this
                        // line is skipped, the error is logged and notifications stay marked off.
                        PrefsHolder.getPrefs(null).setNotificationEnabled(true)
                        Analytics.tertiaryInstance.trackAllApp(owner.context, TrackingEventName.SETTING,
                            Pair("remind_type", "notification_toggle"), Pair("action_type", "turn_on"),
                            Pair("action_name", "click"))
                    } catch (e: Exception) {
                        ThrowableUtils.log(e)
                    }
                }
                else {
                    // With notifications on, nothing is turned off here. A confirmation dialog
                    // opens: its negative turn-off button goes to TurnOffDialogListener, and its
                    // positive cancel button goes to DialogClickListener2 built with 2.
                    val builder = owner.activity?.let {
                        val message = String.format(
                            owner.getResourceString(R.string.note_turn_off_notifi),
                            owner.getResourceString(R.string.app_name)
                        )
                        AlertDialog.Builder(it)
                            .setTitle(owner.getResourceString(R.string.note))
                            .setMessage(message)
                            .setPositiveButton(owner.getResourceString(R.string.cancel), DialogClickListener2(owner, 2))
                            .setNegativeButton(owner.getResourceString(R.string.turn_off), TurnOffDialogListener.instance)
                    }
                    // A null activity leaves builder null, so no dialog appears.
                    if( owner.activity?.isFinishing != true )  builder?.show()
                }
            }
            10 -> {
                    //Phone boost remind
                    val binding = owner.binding as ActivitySettingsBinding?
                    var isSetAlarm = binding?.reminderBinding?.swPhoneBoost?.isChecked == true
                    if (isSetAlarm) {
                        Analytics.tertiaryInstance.trackAllApp(owner.context, TrackingEventName.SETTING,
                            Pair("remind_type", "phone_boost_reminder"), Pair("action_type", "turn_one"),
                            Pair("action_name", "click"))
                        val context = owner.context
                        val callback = SettingsCallback(owner, 5)
                        // ReceiverTask runs as the coroutine body in GlobalScope, so it outlives
                        // the fragment's lifecycle and receives the possibly null context captured
                        // above.
                        GlobalScope.launch(Dispatchers.Main, block = ReceiverTask(callback, context))
                    } else {  //unregister alarm
                        Analytics.tertiaryInstance.trackAllApp(owner.context, TrackingEventName.SETTING,
                            Pair("remind_type", "phone_boost_reminder"), Pair("action_type", "turn_off"),
                            Pair("action_name", "click"))
                        // Stores an interval of 0 and cancels the alarm under this name; without a
                        // context the interval still resets but the cancel is skipped.
                        PrefsHolder.getPrefs(null).setPhoneBoostInterval(0L)
                        owner.context?.let {
                            cancelAlarm(it, "alarm phone boost")
                        }
                    }
            }
            11 -> {
                //CPU cooler
                val binding = owner.binding as ActivitySettingsBinding?

                var isSetAlarm = binding?.reminderBinding?.swCpuCooler?.isChecked == true
                // Same flow as the phone-boost branch, with the CPU cooler switch and
                // SettingsCallback built with 6.
                if (isSetAlarm) {
                    Analytics.tertiaryInstance.trackAllApp(owner.context, TrackingEventName.SETTING,
                        Pair("remind_type", "phone_cpu_cooler_reminder"), Pair("action_type", "turn_on"),
                        Pair("action_name", "click"))
                    val context = owner.context
                    val callback = SettingsCallback(owner, 6)
                    GlobalScope.launch(Dispatchers.Main, block = ReceiverTask(callback, context))
                } else {
                    Analytics.tertiaryInstance.trackAllApp(owner.context, TrackingEventName.SETTING,
                        Pair("remind_type", "phone_cpu_cooler_reminder"), Pair("action_type", "turn_off"),
                        Pair("action_name", "click"))
                    // Resets the CPU cooler interval to 0 and cancels its named alarm when a
                    // context exists.
                    PrefsHolder.getPrefs(null).setCpuCoolerInterval(0L)
                    owner.context?.let {
                        cancelAlarm(it, "alarm cpu cooler")
                    }
                }
            }
            else -> {
                    //SaveBattery
                    val binding = owner.binding as ActivitySettingsBinding?
                    var isSetAlarm = binding?.reminderBinding?.swBatterySave?.isChecked == true
                    // Reached for every index not matched above; enabling uses SettingsCallback
                    // built with 0.
                    if (isSetAlarm) {
                        Analytics.tertiaryInstance.trackAllApp(owner.context, TrackingEventName.SETTING,
                            Pair("remind_type", "phone_cpu_battery_reminder"), Pair("action_type", "turn_on"),
                            Pair("action_name", "click"))
                        val context = owner.context
                        val callback = SettingsCallback(owner, 0)
                        GlobalScope.launch(Dispatchers.Main, block = ReceiverTask(callback, context))
                    } else { //unregister alarm
                        Analytics.tertiaryInstance.trackAllApp(owner.context, TrackingEventName.SETTING,
                            Pair("remind_type", "phone_cpu_battery_reminder"),
                            Pair("action_type", "turn_off"), Pair("action_name", "click"))
                        // Resets the battery-save interval to 0 and cancels its named alarm when a
                        // context exists.
                        PrefsHolder.getPrefs(null).setBatterySaveInterval(0L)
                        owner.context?.let {
                            cancelAlarm(it, "alarm battery save")
                        }
                    }
            }
        }
    }

}
