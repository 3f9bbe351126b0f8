package com.calvetec.saver.ui.lockScreen

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.support.CommonUtils
import app.support.LockScreenCallback
import app.support.LockScreenCornerRadiusTask
import app.support.LockScreenDismissCallback
import app.support.LockScreenTransitionListener
import app.support.ActionLambda2
import app.support.SystemEventReceiver
import app.support.DefaultDismissCallback
import com.calvetec.saver.controller.service.ServiceController
import com.calvetec.saver.databinding.ActivityLockScreenAppBinding
import com.calvetec.saver.ui.main.MainActivity
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class ActivityLockScreen1 : AppCompatActivity() {
    var binding: ActivityLockScreenAppBinding? = null
    var keyguardManager: KeyguardManager? = null
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * The BatteryManager is created on the first getBatteryManager call, not when the activity is
     * built.
     */
    private val batteryManager =
        CommonUtils.newLazy(ActionLambda2(this, 17))
    var lastBatteryUpdate = 0L
    val batteryReceiver: BroadcastReceiver = SystemEventReceiver(this, 5)
    var isPlugged = false

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_screen_app)
        keyguardManager = getSystemService(KEYGUARD_SERVICE) as? KeyguardManager
        // From API 27 the activity methods replace the window flags used on older versions.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            keyguardManager?.requestDismissKeyguard(this, DefaultDismissCallback())
        } else {
            window.addFlags(6815744)
        }
        val emergencyText = binding?.unlockText
        emergencyText?.setRunning(true)
        // The receiver is registered once here and unregistered in onDestroy, so the two must stay
        // paired. BATTERY_CHANGED is sticky, so the current state is delivered right after
        // registration.
        val filter = IntentFilter("android.intent.action.BATTERY_CHANGED")
        filter.addAction("android.intent.action.BATTERY_LOW")
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED")
        filter.addAction("android.intent.action.ACTION_POWER_CONNECTED")
        filter.addAction("android.intent.action.BATTERY_OKAY")
        registerReceiver(batteryReceiver, filter)
        binding?.contactIcon?.let {
            CommonUtils.setClickAction(it, LockScreenCallback(this, 0))
        }
        binding?.cameraIcon?.let {
            CommonUtils.setClickAction(it, LockScreenCallback(this, 1))
        }
        binding?.bottomController?.setTransitionListener(LockScreenTransitionListener(this))
        binding?.chargeIcon?.let {
            CommonUtils.setClickAction(it, LockScreenCallback(this, 2))
        }
        // 0 is a fully transparent ARGB colour.
        window.statusBarColor = 0
        lifecycleScope.launch(Dispatchers.Main) {
            LockScreenCornerRadiusTask().invoke(this@ActivityLockScreen1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ServiceController.onLockScreenDestroyed()
        unregisterReceiver(batteryReceiver)
    }

    /**
     * The unlock text runs only while the activity is resumed: it is stopped here and restarted in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        val emergencyText = binding?.unlockText
        emergencyText?.setRunning(false)
    }

    override fun onResume() {
        super.onResume()
        val emergencyText = binding?.unlockText
        emergencyText?.setRunning(true)
    }

    /**
     * On API 30 and above this returns the system resource metrics. They are filled from the
     * display only when their density is still 0.
     */
    fun getDisplayMetrics(): DisplayMetrics {
        val display: Display? = if (Build.VERSION.SDK_INT >= 30) {
            display
        } else {
            @Suppress("DEPRECATION")
            windowManager?.defaultDisplay
        }
        return DisplayMetrics().let { metrics ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val sys = Resources.getSystem()
                val sysMetrics = sys?.displayMetrics ?: DisplayMetrics()
                // A nonzero density means the metrics are already populated.
                if (sysMetrics.density != 0f) return sysMetrics
                if (display != null) display.getMetrics(sysMetrics)
                sysMetrics
            } else {
                @Suppress("DEPRECATION")
                if (display != null) display.getMetrics(metrics)
                metrics
            }
        }
    }

    /**
     * Returns an empty string instead of throwing if the resources or the id lookup fail.
     */
    fun getResourceString(resId: Int): String {
        return try {
            val res: Resources? = this.resources
            res?.getString(resId) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 0 opens MainActivity, 1 the dialer and 2 the camera. Any other value just finishes. For 1
     * and 2 the activity stays open if no activity resolves the intent.
     */
    fun launchAction(i: Int) {
        if (i == 0) {
            MainActivity.coroutineScope()
            val launch = Intent(this, MainActivity::class.java)
            launch.addFlags(335544320)
            startActivity(launch)
            finish()
        } else if (i == 1) {
            val intent = Intent("android.intent.action.DIAL")
            if (intent.resolveActivityInfo(packageManager, 65536) != null) {
                startActivity(intent)
                finish()
            }
        } else if (i == 2) {
            val intent2 = Intent("android.media.action.STILL_IMAGE_CAMERA")
            if (intent2.resolveActivityInfo(packageManager, 65536) != null) {
                startActivity(intent2)
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Does nothing when no KeyguardManager was obtained. Below API 26 it adds window flags and
     * launches at once. From 26, while locked, the launch waits for LockScreenDismissCallback.
     */
    fun dismissKeyguardAndLaunch(i: Int) {
        val keyguardManager2 = this.keyguardManager
        if (keyguardManager2 != null) {
            if (Build.VERSION.SDK_INT < 26) {
                if (keyguardManager2.inKeyguardRestrictedInputMode()) {
                    val window = window
                    window.addFlags(4194304)
                    window.addFlags(524288)
                    window.addFlags(2097152)
                }
                launchAction(i)
            } else if (keyguardManager2.isKeyguardLocked) {
                keyguardManager2.requestDismissKeyguard(
                    this,
                    LockScreenDismissCallback(this, i)
                )
            } else {
                launchAction(i)
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun formatTwoDigits(screen: ActivityLockScreen1, value: Int): String {
            return try {
                // %02d pads to a minimum width of 2: 7 gives "07", 12 gives "12" and 123 stays
                // "123".
                String.format("%02d", value) // "00","01",...
            } catch (e: Exception) {
                value.toString()
            }
        }

        @JvmStatic
        fun getBatteryManager(screen: ActivityLockScreen1): BatteryManager {
            // The cast throws ClassCastException if the lazy value is not a BatteryManager.
            return screen.batteryManager.value as BatteryManager
        }

        @JvmStatic
        fun setViewsVisible(screen: ActivityLockScreen1, visible: Boolean) {
            // GONE is used rather than INVISIBLE, so hidden views take no layout space.
            val v = if (visible) View.VISIBLE else View.GONE
            // Backgrounds and fast charge
            screen.binding?.fastChargeBg?.visibility = v
            screen.binding?.fullChargeBg?.visibility = v
            screen.binding?.trickleChargeBg?.visibility = v
            screen.binding?.cardFastCharge?.visibility = v
            screen.binding?.fastChargeIcon?.visibility = v
            screen.binding?.fastChargeTitle?.visibility = v
            screen.binding?.fastChargeDot1?.visibility = v
            screen.binding?.fastChargeDot2?.visibility = v
            screen.binding?.fastChargeDot3?.visibility = v

            // Full
            screen.binding?.cardFullCharge?.visibility = v
            screen.binding?.fullChargeIcon?.visibility = v
            screen.binding?.fullChargeTitle?.visibility = v
            screen.binding?.fullChargeDot1?.visibility = v
            screen.binding?.fullChargeDot2?.visibility = v
            screen.binding?.fullChargeDot3?.visibility = v

            // Trickle
            screen.binding?.cardTrickleCharge?.visibility = v
            screen.binding?.trickleChargeIcon?.visibility = v
            screen.binding?.trickleChargeTitle?.visibility = v
        }
    }
}
