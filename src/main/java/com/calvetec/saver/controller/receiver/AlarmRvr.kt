/*
 * Handles the custom alarm broadcast. It swaps in a context wrapped with the saved language and
 * holds a partial wake lock. It then starts the foreground service and ConfigManager if no service
 * instance exists. Unless the remote flag "disable_notify" is true, it launches one ReceiverTask
 * on the main dispatcher for the first alarm kind set in the extras. The context travels inside a
 * SerializableValue, so the power-manager lookup and the AlarmScheduler use the localized context
 * whenever one was made.
 */
package com.calvetec.saver.controller.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import androidx.core.content.ContextCompat
import app.support.AdsManager
import app.support.AlarmScheduler
import app.support.PrefsHolder
import app.support.ConfigManager
import app.support.LocaleHelper
import app.support.MapUtils
import app.support.ReceiverTask
import app.support.SerializableValue
import app.support.ThrowableUtils
import com.calvetec.saver.controller.service.ServiceController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AlarmRvr : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Every broadcast is logged, including those with other actions, which the rest of the
        // method ignores.
        MapUtils.logErrorMessage("AlarmRvr com.calvetec.saver action:", intent.action)
        // The holder starts with the raw context and is replaced by the localized wrapper only
        // when a language comes back.
        val contextWrapper = SerializableValue().apply { value = context }
        val language = PrefsHolder.getPrefs(null).getLanguage("en")
        language?.let {
            contextWrapper.value = LocaleHelper.wrapContext(context, it)
        }
        // Only this action is handled; any other action does nothing beyond the log above.
        if ("com.app.action.alarmmanager" == intent.action) {
            val powerManager = (contextWrapper.value as Context).getSystemService(Context.POWER_SERVICE) as PowerManager
            val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "NAG")
            // The partial lock keeps the CPU awake for at most 60 000 ms, covering the work
            // started below while the screen is off.
            wakeLock.acquire(60 * 1000L)
            // With no extras the whole alarm is ignored, including the service start.
            intent.extras?.let { bundle ->
                try {
                    // A null instance is taken as the service not running, so repeated alarms
                    // start the service and ConfigManager only once.
                    if (ServiceController.instance == null) {
                        val alarmIntent = Intent(context, ServiceController::class.java)
                        // From API 26 the start goes through startForegroundService; older
                        // releases use a plain startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ContextCompat.startForegroundService(contextWrapper.value as Context, alarmIntent)
                        } else {
                            context.startService(alarmIntent)
                        }
                        ConfigManager.getInstance().also {
                            it.context = context
                            it.start()
                        }
                    }
                } catch (e: Exception) {
                    // A failure while starting is only logged, and the alarm still goes on to the
                    // task step.
                    ThrowableUtils.logException(e)
                }
                // The remote flag stops the task after the service start; a missing key compares
                // unequal to true and lets it go on.
                if (AdsManager.instance.configMap["disable_notify"] == true) return
                // The first true flag in this order wins, so an intent with several flags runs one
                // task. The codes 0 to 3 handed to AlarmScheduler follow this order. If no flag is
                // set, nothing is launched.
                when {
                    bundle.getBoolean("alarm phone boost") -> {
                        val alarmScheduler = AlarmScheduler(contextWrapper, 0)
                        // Launching on GlobalScope lets the task outlive onReceive, which returns
                        // right after the launch.
                        GlobalScope.launch(Dispatchers.Main, block = ReceiverTask(alarmScheduler, context))
                    }
                    bundle.getBoolean("alarm cpu cooler") -> {
                        val alarmScheduler = AlarmScheduler(contextWrapper, 1)
                        GlobalScope.launch(Dispatchers.Main, block = ReceiverTask(alarmScheduler, context))
                    }
                    bundle.getBoolean("alarm battery save") -> {
                        val alarmScheduler = AlarmScheduler(contextWrapper, 2)
                        GlobalScope.launch(Dispatchers.Main, block = ReceiverTask(alarmScheduler, context))
                    }
                    bundle.getBoolean("alarm junk file") -> {
                        val alarmScheduler = AlarmScheduler(contextWrapper, 3)
                        GlobalScope.launch(Dispatchers.Main, block = ReceiverTask(alarmScheduler, context))
                    }
                }
            }
        }
    }
}
