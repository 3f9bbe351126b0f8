/*
 * Shows the shortcut panel and sends every tap to ShortcutActionHandler with a number for the
 * control tapped. A single SystemEventReceiver of kind 0 keeps the icons current. onCreate
 * registers it and then calls it directly with made-up intents, so the icons are right before any
 * real broadcast arrives; onDestroy unregisters it. skipFinish decides whether onPause closes the
 * panel. The public helpers below each read or change one system setting through
 * SystemSettingsController or the platform services.
 */
package com.calvetec.saver.appwidget.ui

import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.support.ActionHolder
import app.support.MultiCallback
import app.support.ShortcutActionHandler
import app.support.SystemEventReceiver
import app.support.SystemSettingsController
import com.calvetec.saver.databinding.ActivityWidgetShortcutBinding
import com.tencent.shadow.core.runtime.ShadowActivity

/**
 * The "more" panel of the large and small widgets: Wi-Fi, Bluetooth, brightness, sound, vibrate,
 * sync, location and airplane-mode shortcuts. The icons follow the system state through a
 * SystemEventReceiver; the panel closes when it loses focus unless a permission prompt is up.
 */
class AppWidgetShortcutActivity : ShadowActivity() {

    var binding: ActivityWidgetShortcutBinding? = null
    @JvmField var settingsController: SystemSettingsController? = null

    /** Set while a permission prompt is showing, so onPause does not close the panel. */
    @JvmField var skipFinish = false

    /**
     * registerForActivityResult has to be called before the activity is started, which a property
     * initializer guarantees. The permission results go to MultiCallback kind 0.
     */
    @JvmField val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { MultiCallback(this, 0).onActivityResult(it) }

    /**
     * The same instance is registered for broadcasts, called by hand in onCreate to draw the first
     * state, and unregistered in onDestroy.
     */
    private val stateReceiver = SystemEventReceiver(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWidgetShortcutBinding.inflate(layoutInflater).also { setContentView(it.root) }
        settingsController = SystemSettingsController(this)
        binding?.apply {
            // A tap on the root, outside the icons, runs handler 0. The icons get 1 to 8 in list
            // order: Wi-Fi 1, Bluetooth 2, brightness 3, vibrate 4, sound 5, sync 6, location 7
            // and airplane mode 8.
            root.setOnClickListener { ShortcutActionHandler(this@AppWidgetShortcutActivity, 0).invoke() }
            listOf(widgetAppShortcutImgWifi, widgetAppShortcutImgBluetooth, widgetAppShortcutImgBrightness,
                widgetAppShortcutImgVibrate, widgetAppShortcutImgSound, widgetAppShortcutImgSyn,
                widgetAppShortcutImgLocation, widgetAppShortcutImgAirMode).forEachIndexed { index, view ->
                view.setOnClickListener { ShortcutActionHandler(this@AppWidgetShortcutActivity, index + 1).invoke() }
            }
        }
        val filter = IntentFilter().apply {
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)
            addAction("ACTION_LOCATION_PROVIDERS_ALLOWED")
            // This is an app-defined action; cycleBrightness sends it with setPackage so that this
            // receiver redraws the brightness icon.
            addAction("ACTION_SCREEN_BRIGHTNESS")
            addAction(AudioManager.RINGER_MODE_CHANGED_ACTION)
        }
        // API 33 added the exported flag for receivers. RECEIVER_NOT_EXPORTED still admits system
        // broadcasts and this app's own, such as the brightness one, while other apps' broadcasts
        // are kept out.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(stateReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(stateReceiver, filter)
        }
        // The sticky-less states are drawn once through the same receiver.
        listOf("ACTION_LOCATION_PROVIDERS_ALLOWED", "ACTION_SCREEN_BRIGHTNESS", AudioManager.RINGER_MODE_CHANGED_ACTION,
            Intent.ACTION_AIRPLANE_MODE_CHANGED).forEach { stateReceiver.onReceive(this, Intent(it)) }
        // The Wi-Fi and Bluetooth intents carry the state extra a real broadcast would carry. With
        // no controller, Wi-Fi is drawn as disabled.
        stateReceiver.onReceive(this, Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_WIFI_STATE, settingsController?.wifiState ?: WifiManager.WIFI_STATE_DISABLED))
        stateReceiver.onReceive(this, Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE,
            if (settingsController?.isBluetoothOn == true) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
    }

    override fun onPause() {
        super.onPause()
        // The panel is dismissed as soon as it loses focus. runCatching keeps a failure in
        // finishAndRemoveTask from crashing onPause.
        if (!skipFinish) runCatching { finishAndRemoveTask() }
    }

    override fun onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example when onCreate failed before registering it.
        runCatching { unregisterReceiver(stateReceiver) }
        super.onDestroy()
    }

    fun isDndAccessGranted(context: Context): Boolean {
        // The safe cast gives null when the service is missing, and that counts as access not
        // granted.
        val manager = context.getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        return manager != null && manager.isNotificationPolicyAccessGranted
    }

    /** Opens the system page that grants Do Not Disturb access, needed to change the ringer mode. */
    fun askNotificationPolicyAccess() {
        // The flag is set before the prompt opens, so the onPause the prompt causes does not
        // finish the panel. ActionHolder kind 0 does the opening.
        skipFinish = true
        ActionHolder(this, 0).onSuccess()
    }

    /** Auto, then 10 %, 35 % and 80 % of full brightness, then auto again. */
    fun cycleBrightness() {
        // Without a controller nothing changes and no brightness broadcast is sent.
        val controller = settingsController ?: return
        // The truncating toInt keeps each step at or under its threshold. Auto goes to 25 (0.098,
        // at most 0.1), which goes to 89 (0.349, at most 0.35), which goes to 204 (0.8), which
        // goes back to auto.
        val current = controller.screenBrightness / 255.0f
        when {
            controller.autoBrightnessEnabled -> {
                // Auto brightness is switched off first, so that the manual level set next is the
                // one in effect.
                controller.setAutoBrightness(false)
                controller.setScreenBrightness((0.1 * 255).toInt())
            }
            current <= 0.1f -> controller.setScreenBrightness((0.35 * 255).toInt())
            current <= 0.35f -> controller.setScreenBrightness((0.8 * 255).toInt())
            else -> controller.setAutoBrightness(true)
        }
        sendBroadcast(Intent("ACTION_SCREEN_BRIGHTNESS").setPackage(packageName))
    }

    /** Normal ringing and silent take turns. */
    fun toggleSound() {
        // Any mode other than normal, whether silent or vibrate, goes back to normal ringing.
        if (settingsController?.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            settingsController?.setSilentMode()
        } else {
            settingsController?.setNormalRingerMode()
        }
    }

    /** Vibrate while ringing, switched on or off. */
    fun toggleVibrate() {
        val audio = getSystemService(AUDIO_SERVICE) as AudioManager
        // Only vibrate mode counts as vibrating here. From silent, this therefore switches to
        // vibrate, and from vibrate to normal.
        val vibrating = audio.ringerMode == AudioManager.RINGER_MODE_VIBRATE
        audio.ringerMode = if (vibrating) AudioManager.RINGER_MODE_NORMAL else AudioManager.RINGER_MODE_VIBRATE
        // The vibrate-on-ring setting follows the new mode: on when vibrate mode was just entered,
        // off when leaving it.
        settingsController?.setVibrateOnRing(!vibrating)
    }

    /**
     * Reads the system-wide auto-sync switch, which covers all accounts, not a setting of this
     * app.
     */
    fun isMasterSyncEnabled(): Boolean = ContentResolver.getMasterSyncAutomatically()
}
