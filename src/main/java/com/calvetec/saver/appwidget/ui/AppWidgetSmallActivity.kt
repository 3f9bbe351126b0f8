/*
 * Handles a tap from a small home-screen widget by reading the integer extra
 * "WIDGET_SMALL_DATA_KEY" and toggling one system setting: Wi-Fi (1), Bluetooth (2), ringer mode
 * (3) or screen brightness (4). Any other value closes the task. All setting reads and writes go
 * through a SystemSettingsController that onCreate creates on demand, so cycleBrightness and
 * cycleRingerMode depend on onCreate running first. When Do Not Disturb access or write-settings
 * access is missing, an AskPermissionDialog for the matching settings screen is shown and nothing
 * is changed. Most paths that act directly end with finishAndRemoveTask inside runCatching, so an
 * exception there is swallowed instead of crashing the activity.
 */
package com.calvetec.saver.appwidget.ui

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.support.AskPermissionDialog
import app.support.MapUtils
import app.support.ClickListenerWrapper
import app.support.SystemSettingsController
import app.support.WriteSettingsPermissionCallback
import app.support.CommonUtils
import com.calvetec.saver.databinding.ActivityTransparentBinding
import com.calvetec.saver.ui.ActivityDialogBase

/**
 * A simple activity that starts needed actions for toggling.
 */
class AppWidgetSmallActivity : ActivityDialogBase() {

    /**
     * Nullable and filled in by onCreate only when still null, which is why every use below goes
     * through a safe call.
     */
    var controller: SystemSettingsController? = null
    var binding: ActivityTransparentBinding? = null
    /**
     * Registered as a property initializer so it exists during construction, before the activity
     * is started, as registerForActivityResult requires. The result callback ignores the grant
     * outcome.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { _ ->
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ActivityTransparentBinding.inflate(inflater)
        binding?.root?.setOnClickListener(ClickListenerWrapper(this, 1))
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            activityResultRegistry,
        ) {
        }
        if (controller == null) {
            controller = SystemSettingsController(this)
        }
        val intent = intent
        // A missing extra yields 0, which falls to the else branch and just closes the task.
        when (intent.getIntExtra("WIDGET_SMALL_DATA_KEY", 0)) {
            // WiFi
            1 -> {
                // On Android 10 and above the internet connectivity panel is opened
                val wifiState = controller?.wifiState ?: 0
                // From API 29 the system panel is shown instead of toggling, so the wifiState read
                // above is only used on older releases.
                if (Build.VERSION.SDK_INT >= 29) {
                    val intentSetting = Intent("android.settings.panel.action.INTERNET_CONNECTIVITY")
                    // Starting only when an activity resolves avoids ActivityNotFoundException.
                    // The task is removed whether or not the panel opened.
                    if (intentSetting.resolveActivityInfo(packageManager, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        startActivity(intentSetting)
                    }
                    runCatching {
                        finishAndRemoveTask()
                    }
                    return
                }
                // Only the two settled states flip Wi-Fi. Transitional or unknown states,
                // including the fallback 0, change nothing before the task closes.
                when (wifiState) {
                    WifiManager.WIFI_STATE_DISABLED -> {
                        controller?.setWifiEnabled2(true)
                    }

                    WifiManager.WIFI_STATE_ENABLED -> {
                        controller?.setWifiEnabled2(false)
                    }
                }

                runCatching {
                    finishAndRemoveTask()
                }
            }

            // Bluetooth
            2 -> {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.BLUETOOTH_CONNECT,
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Request the permission
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // The runtime request is made only on API 31 and up, where
                        // BLUETOOTH_CONNECT is a runtime permission.
                        permissionLauncher.launch(
                            arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
                        )
                    }
                    // The toggle is attempted at once rather than from the launcher callback, and
                    // this branch does not close the activity.
                    controller?.setBluetoothEnabled(!(controller?.isBluetoothOn ?: false))
                } else {
                    controller?.setBluetoothEnabled(!(controller?.isBluetoothOn ?: false))
                    runCatching {
                        finishAndRemoveTask()
                    }
                }
            }

            // Ringer mode
            3 -> {
                // Below API 23 there is no notification-policy access to check, so the ringer is
                // cycled directly.
                if (Build.VERSION.SDK_INT < 23) {
                    cycleRingerMode()
                    return
                }
                // Access counts as granted only when the NotificationManager is obtained and
                // reports policy access; a failed cast gives false.
                val isHavePermission =
                    if (Build.VERSION.SDK_INT >= 23) {
                        val manager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
                        manager != null && manager.isNotificationPolicyAccessGranted
                    } else {
                        true
                    }
                if (isHavePermission) {
                    cycleRingerMode()
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        // Handle the scenario where Do Not Disturb access is denied
                        val dialog =
                            AskPermissionDialog.defaultHelper.newInstance(
                                Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS,
                                WriteSettingsPermissionCallback(this, 0),
                            )
                        // Showing a fragment dialog can throw, for example after instance state is
                        // saved; the error is logged and the activity stays open.
                        try {
                            dialog.show(supportFragmentManager, AskPermissionDialog::class.java.name)
                        } catch (e: Exception) {
                            MapUtils.logErrorMessage(
                                "askPermissionWriteSetting: ",
                                e.message,
                            )
                        }
                    }
                }
            }

            // Brightness
            4 -> {
                // check permission
                if (Build.VERSION.SDK_INT < 23) {
                    // Below API 23 write-settings access is granted at install, so no runtime
                    // check is needed.
                    cycleBrightness()
                } else if (controller != null && !Settings.System.canWrite(this)) {
                    // Handle the request of write_settings permission which is needed in Brightness
                    if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
                        val dialog =
                            AskPermissionDialog.defaultHelper.newInstance(
                                Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                WriteSettingsPermissionCallback(this, 1),
                            )
                        try {
                            dialog.show(supportFragmentManager, AskPermissionDialog::class.java.name)
                        } catch (e: Exception) {
                            MapUtils.logErrorMessage(
                                "askPermissionWriteSetting: ",
                                e.message,
                            )
                        }
                    }
                } else {
                    cycleBrightness()
                }
            }

            else -> {
                runCatching {
                    finishAndRemoveTask()
                }
            }
        }
    }

    fun cycleBrightness() {
        // Brightness is read on a 0 to 255 scale and turned into a fraction. Cycle: auto goes to
        // 10% (25), at most 0.1 goes to 35% (89), at most 0.35 goes to 80% (204), anything higher
        // goes back to auto. Trace: 25/255 ≈ 0.098 gives 89; 89/255 ≈ 0.349 gives 204; 204/255 =
        // 0.8 gives auto. Truncating 25.5 to 25 and 89.25 to 89 keeps each value inside the next
        // band.
        val cur = (controller?.screenBrightness ?: 0) / 255.0f
        if (controller != null && controller!!.autoBrightnessEnabled) {
            controller?.setAutoBrightness(false)
            controller?.setScreenBrightness((0.1 * 255).toInt())
        } else if (cur <= 0.1f) {
            controller?.setAutoBrightness(false)
            controller?.setScreenBrightness((0.35 * 255).toInt())
        } else if (cur <= 0.35f) {
            controller?.setAutoBrightness(false)
            controller?.setScreenBrightness((0.8 * 255).toInt())
        } else {
            controller?.setAutoBrightness(true)
        }

        runCatching {
            finishAndRemoveTask()
        }
    }

    fun cycleRingerMode() {
        // Silent and vibrate both go to normal, and normal goes to silent. A null mode (no
        // controller) or any other value changes nothing, but the task is still removed.
        val mode = controller?.ringerMode
        when (mode) {
            AudioManager.RINGER_MODE_SILENT, AudioManager.RINGER_MODE_VIBRATE -> {
                controller?.setNormalRingerMode()
            }

            AudioManager.RINGER_MODE_NORMAL -> {
                controller?.setSilentMode()
            }
        }
        runCatching {
            finishAndRemoveTask()
        }
    }

    companion object {
        const val ACTION_NONE = 0
    }
}
