/*
 * Shows a full-screen battery panel that can appear over the lock screen and can hand off to the
 * main app, the dialer or the camera. onCreate sets up showing over the keyguard and registers
 * batteryReceiver for five battery and power actions. It also wires the contact, camera and charge
 * icons through LockScreenCallback. onDestroy unregisters the receiver, so the registration is
 * tied to the activity's lifetime. runChargeTimer and onChargeTimerFinish drive the refresh of the
 * charge estimate. dismissKeyguardAndLaunch clears the keyguard when needed before launchAction
 * starts its target and finishes this screen.
 */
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
import com.tencent.shadow.core.runtime.ShadowActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.support.CommonUtils
import app.support.LockScreenCallback
import app.support.updateCornerRadius
import app.support.LockScreenDismissCallback
import app.support.LockScreenTransitionListener
import app.support.ActionLambda2
import app.support.BatteryTimeHolder
import app.support.LockCountdownTask
import app.support.LockScreenUpdateAction
import app.support.SystemEventReceiver
import com.calvetec.saver.controller.service.ServiceController
import com.calvetec.saver.databinding.ActivityLockScreenAppBinding
import com.calvetec.saver.ui.main.MainActivity
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class ActivityLockScreen1 : ShadowActivity() {
    @JvmField var binding: ActivityLockScreenAppBinding? = null
    var keyguardManager: KeyguardManager? = null
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Resolved on first access. The safe cast leaves null when ActionLambda2 returns anything that
     * is not a BatteryManager.
     */
    val batteryManager: BatteryManager? by lazy { ActionLambda2(this, 17).invoke() as? BatteryManager }
    var lastBatteryUpdate = 0L
    var lastChargingState = false
    /** Flipped by LockCountdownTask each time an estimate comes back as zero. */
    var zeroTimeFlag = false
    /**
     * Registered in onCreate and unregistered in onDestroy. The receiver must stay alive as long
     * as the registration does.
     */
    val batteryReceiver: BroadcastReceiver = SystemEventReceiver(this, 5)
    var isPlugged = false

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_screen_app)
        keyguardManager = getSystemService(KEYGUARD_SERVICE) as? KeyguardManager
        // setShowWhenLocked and setTurnScreenOn exist only from API 27, so older devices take the
        // window-flag branch.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            keyguardManager?.requestDismissKeyguard(this, null)
        } else {
            // This value is the sum of the three flags that dismissKeyguardAndLaunch adds one by
            // one: 4194304 + 524288 + 2097152 = 6815744.
            window.addFlags(6815744)
        }
        val emergencyText = binding?.actLockScreen1TvUnlock
        // The unlock text runs here and in onResume, and onPause stops it. This way it only runs
        // while the activity is in the foreground.
        emergencyText?.setRunning(true)
        val filter = IntentFilter("android.intent.action.BATTERY_CHANGED")
        filter.addAction("android.intent.action.BATTERY_LOW")
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED")
        filter.addAction("android.intent.action.ACTION_POWER_CONNECTED")
        filter.addAction("android.intent.action.BATTERY_OKAY")
        // BATTERY_CHANGED is a sticky broadcast, so the receiver gets the last battery state right
        // after registration as well as later changes.
        registerReceiver(batteryReceiver, filter)
        binding?.actLockScreen1IcContact?.let {
            CommonUtils.setClickAction(it, LockScreenCallback(this, 0))
        }
        binding?.actLockScreen1IcCamera?.let {
            CommonUtils.setClickAction(it, LockScreenCallback(this, 1))
        }
        binding?.actLockScreen1BottomController?.setTransitionListener(LockScreenTransitionListener(this))
        binding?.actLockScreen1IcCharge?.let {
            CommonUtils.setClickAction(it, LockScreenCallback(this, 2))
        }
        window.statusBarColor = 0
        // Dispatchers.Main posts this block, so updateCornerRadius runs after onCreate returns.
        lifecycleScope.launch(Dispatchers.Main) {
            updateCornerRadius()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The service is told before the receiver is removed. super.onDestroy has already run at
        // this point.
        ServiceController.onLockScreenDestroyed()
        unregisterReceiver(batteryReceiver)
    }

    override fun onPause() {
        super.onPause()
        val emergencyText = binding?.actLockScreen1TvUnlock
        emergencyText?.setRunning(false)
    }

    override fun onResume() {
        super.onResume()
        val emergencyText = binding?.actLockScreen1TvUnlock
        emergencyText?.setRunning(true)
    }

    fun getDisplayMetrics(): DisplayMetrics {
        // Activity.display exists from API 30, so older versions fall back to the deprecated
        // default display from the window manager.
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
                // A non-zero density means the system metrics are already filled. The function
                // then returns them directly, without touching the display.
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
     * Refreshes the estimate through LockCountdownTask: the time to full charge while charging, the
     * time left on battery otherwise. Each reported text goes to LockScreenUpdateAction, then onFinish.
     */
    suspend fun runChargeTimer(isCharging: Boolean, level: Int, temperature: Int, onFinish: () -> Unit, elapsed: Long) {
        // The elapsed value is carried into LockCountdownTask inside BatteryTimeHolder rather than
        // passed as a plain Long.
        val holder = BatteryTimeHolder()
        holder.value = elapsed
        LockCountdownTask(isCharging, level, temperature, { charging, text ->
            LockScreenUpdateAction(this, 0).invoke(charging, text)
            onFinish()
        }, holder, this, this).run()
    }

    /** The estimate was refreshed: the next one waits 5 minutes from now. */
    fun onChargeTimerFinish() {
        lastBatteryUpdate = System.currentTimeMillis()
    }

    /**
     * Returns an empty string when the resource is missing, the lookup throws, or resources is
     * null.
     */
    fun getResourceString(resId: Int): String {
        return try {
            val res: Resources? = this.resources
            res?.getString(resId) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun launchAction(i: Int) {
        // Each code closes this screen only after it has started something. Codes 1 and 2 do
        // nothing when no app resolves the intent, so the lock screen stays up.
        if (i == 0) {
            MainActivity.coroutineScope()
            val launch = Intent(this, MainActivity::class.java)
            launch.addFlags(335544320)
            startActivity(launch)
            finish()
        } else if (i == 1) {
            val intent = Intent("android.intent.action.DIAL")
            // The resolve check keeps startActivity from throwing when no app handles the dial or
            // camera action.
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

    fun dismissKeyguardAndLaunch(i: Int) {
        val keyguardManager2 = this.keyguardManager
        // With no KeyguardManager, nothing happens at all, not even launchAction.
        if (keyguardManager2 != null) {
            // requestDismissKeyguard exists only from API 26. Older devices instead add window
            // flags while input is restricted, then launch straight away.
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
                // Pads to at least two digits, so 7 gives "07", 12 gives "12" and 123 stays "123".
                String.format("%02d", value) // "00","01",...
            } catch (e: Exception) {
                value.toString()
            }
        }

        @JvmStatic
        fun getBatteryManager(screen: ActivityLockScreen1): BatteryManager {
            // Unlike the nullable property, this cast throws when the lazy lookup produced no
            // BatteryManager.
            return screen.batteryManager as BatteryManager
        }

        @JvmStatic
        fun setViewsVisible(screen: ActivityLockScreen1, visible: Boolean) {
            // GONE takes the views out of layout entirely, not just out of sight. Nothing changes
            // when binding is null.
            val v = if (visible) View.VISIBLE else View.GONE
            // Backgrounds and fast charge
            screen.binding?.actLockScreen1CardWaveFastChargeBg?.visibility = v
            screen.binding?.actLockScreen1CardWaveFullChargeBg?.visibility = v
            screen.binding?.actLockScreen1CardWaveTrickleChargeBg?.visibility = v
            screen.binding?.actLockScreen1CardWaveFastCharge?.visibility = v
            screen.binding?.actLockScreen1TvFastChargeIcon?.visibility = v
            screen.binding?.actLockScreen1TvFastChargeTitle?.visibility = v
            screen.binding?.actLockScreen1WaveFastChargeDot1?.visibility = v
            screen.binding?.actLockScreen1WaveFastChargeDot2?.visibility = v
            screen.binding?.actLockScreen1WaveFastChargeDot3?.visibility = v

            // Full
            screen.binding?.actLockScreen1CardWaveFullCharge?.visibility = v
            screen.binding?.actLockScreen1TvFullChargeIcon?.visibility = v
            screen.binding?.actLockScreen1TvFullChargeTitle?.visibility = v
            screen.binding?.actLockScreen1WaveFullChargeDot1?.visibility = v
            screen.binding?.actLockScreen1WaveFullChargeDot2?.visibility = v
            screen.binding?.actLockScreen1WaveFullChargeDot3?.visibility = v

            // Trickle
            screen.binding?.actLockScreen1CardWaveTrickleCharge?.visibility = v
            screen.binding?.actLockScreen1TvTrickleChargeIcon?.visibility = v
            screen.binding?.actLockScreen1TvTrickleChargeTitle?.visibility = v
        }
    }
}
