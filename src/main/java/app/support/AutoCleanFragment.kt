/*
 * Runs a settings screen for a daily auto-clean alarm: a switch turns it on or off, and two
 * pickers choose its hour and minute. setupData reads the stored "auto clean" flag and
 * "time_auto_clean" string into the views and fetches the AlarmManager. setupListeners builds the
 * broadcast PendingIntent for AutoCleanAlarmRemind and connects the switch and pickers to
 * scheduleAutoClean or to cancelling. scheduleAutoClean needs alarmIntent to be assigned by
 * setupListeners first. It changes no alarm until setupData has set alarmManager.
 */
package app.support

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.calvetec.saver.controller.receiver.AutoCleanAlarmRemind
import com.calvetec.saver.databinding.ActivityAutoCleanBinding
import com.calvetec.saver.utils.CommonAction
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.huawei.jncell.jndcgj.R
import java.util.Calendar

class AutoCleanFragment : BaseBindingFragment<ActivityAutoCleanBinding>() {

    /**
     * Reading this before setupListeners assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var alarmIntent: PendingIntent

    /**
     * Stays null until setupData runs, and while null the cancel and setRepeating calls are
     * skipped.
     */
    @JvmField var alarmManager: AlarmManager? = null

    private val mainHandler: Handler? by lazy { Handler(Looper.getMainLooper()) }
    override fun getScreenName2(): String {
        return "fm_auto_clean"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_auto_clean
    }



    override fun setupListeners() {
        val alarmReceiver = Intent(activity, AutoCleanAlarmRemind::class.java)
        // FLAG_IMMUTABLE exists from API 23. Using request code 0 with the same Intent each time
        // yields the same PendingIntent, so a later cancel matches the alarm set earlier.
        alarmIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getBroadcast(
                activity,
                0,
                alarmReceiver,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                activity,
                0,
                alarmReceiver,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // Turning the switch on schedules the alarm and stores true. Turning it off stores false
        // and cancels the alarm.
        binding?.actAutoCleanSwitch?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                // actAutoCleanSetTimeMash is hidden while auto clean is on and shown while it is
                // off, the same rule setupData applies at startup.
                binding?.actAutoCleanSetTimeMash?.visibility = View.GONE
                scheduleAutoClean()
                PrefsHolder.getPrefs(null).putBoolean("auto clean", true)
            } else {
                binding?.actAutoCleanSetTimeMash?.visibility = View.VISIBLE
                PrefsHolder.getPrefs(null).putBoolean("auto clean", false)
                alarmManager?.cancel(alarmIntent)
            }
        }
        // The guard returns only when the switch is known to be off. If binding or the switch is
        // null, null == false is false, so the alarm is still rescheduled.
        binding?.actAutoCleanSleepNumPickerStartTimeH?.setOnValueChangedListener { _, _, _ ->
            if (binding?.actAutoCleanSwitch?.isChecked == false) return@setOnValueChangedListener
            scheduleAutoClean()
        }
        binding?.actAutoCleanSleepNumPickerStartTimeM?.setOnValueChangedListener { _, _, _ ->
            if (binding?.actAutoCleanSwitch?.isChecked == false) return@setOnValueChangedListener
            scheduleAutoClean()
        }
    }



    /**
     * Reads the pickers, or 23 and 30 if the views are gone, and stores them unpadded, so 7 and 5
     * become "7:5". setupData parses this form back.
     */
    fun scheduleAutoClean() {

        val calendar = Calendar.getInstance()
        val hourScan = binding?.actAutoCleanSleepNumPickerStartTimeH?.value ?: 23
        val minuteScan = binding?.actAutoCleanSleepNumPickerStartTimeM?.value ?: 30
        PrefsHolder.getPrefs(null).putString("time_auto_clean", "$hourScan:$minuteScan")
        calendar[Calendar.HOUR_OF_DAY] = hourScan
        calendar[Calendar.MINUTE] = minuteScan
        calendar[Calendar.SECOND] = 0
        // A time already past today moves to tomorrow. At 23:40, a choice of 23:30 gives 23:30 on
        // the next day.
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 1)
        }
        val currentTime = ((calendar.timeInMillis - calendar.timeInMillis) % 60000).toString()
        Analytics.tertiaryInstance.trackAllApp(
            context,
            TrackingEventName.AUTO_CLEAN,
            Pair("action_type", "action"),
            Pair("action_name", "set_schedule"),
            Pair("time_schedule", currentTime)
        )
        // Clears any schedule held by this PendingIntent before registering the new one. RTC does
        // not wake the device; the alarm fires first at the calendar time and then every
        // INTERVAL_DAY.
        alarmManager?.cancel(alarmIntent)
        val alarmManager2 = alarmManager
        alarmManager2?.setRepeating(
            AlarmManager.RTC,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            alarmIntent
        )
        // Removing the runnable before posting keeps only one refresh pending, 1.5 s after the
        // latest change.
        mainHandler?.removeCallbacks(refreshRunnable)
        mainHandler?.postDelayed(refreshRunnable, 1500L)
    }

    private val refreshRunnable: Runnable = Runnable {

    }


    /**
     * Logs an AUTO_CLEAN "end" event each time the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Analytics.tertiaryInstance.trackAllApp(context,TrackingEventName.AUTO_CLEAN, Pair("action_type", "end"))
    }

    override fun setupData() {
        Analytics.tertiaryInstance.trackFlowApp(context, Pair("action_name", "init_auto_clean"))
        binding?.actAutoCleanHeader?.setLeftAction(CommonAction(null, {
            popSafely()
        }, 0), null)
        binding?.actAutoCleanSleepNumPickerStartTimeH?.setFormatter(MinutesFormatter)
        binding?.actAutoCleanSleepNumPickerStartTimeM?.setFormatter(MinutesFormatter)
        // Ranges are set before values are assigned below, so the stored hour and minute fall
        // within 0–23 and 0–59.
        binding?.actAutoCleanSleepNumPickerStartTimeH?.minValue = 0
        binding?.actAutoCleanSleepNumPickerStartTimeH?.maxValue = 23
        binding?.actAutoCleanSleepNumPickerStartTimeM?.minValue = 0
        binding?.actAutoCleanSleepNumPickerStartTimeM?.maxValue = 59

        // Falls back to "23:30" when nothing has been saved yet.
        val nameAuthor = PrefsHolder.getPrefs(null).getString("time_auto_clean", "23:30")
        alarmManager = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // If the checked-change listener is already attached, changing isChecked here fires it,
        // which schedules or cancels the alarm.
        binding?.actAutoCleanSwitch?.isChecked =
            PrefsHolder.getPrefs(null).preferences?.getBoolean("auto clean", false)
                ?: false
        if (PrefsHolder.getPrefs(null).preferences?.getBoolean("auto clean", false)
                ?: false
        ) {
            binding?.actAutoCleanSetTimeMash?.visibility = View.GONE
        } else
            binding?.actAutoCleanSetTimeMash?.visibility = View.VISIBLE

        // A missing or non-numeric part falls back on its own, so "7:x" gives 7:30.
        val splitTime = nameAuthor.split(":")


        val hourString = splitTime.getOrNull(0)?: "23"
        val hour = hourString.toIntOrNull()?: 23
        val minuteString = splitTime.getOrNull(1)?: "30"
        val minute = minuteString.toIntOrNull()?: 30

        binding?.actAutoCleanSleepNumPickerStartTimeH?.value = hour
        binding?.actAutoCleanSleepNumPickerStartTimeM?.value = minute
    }

    override fun setupUi() {
        activity?.let {
            // Loads a native ad into the container; the callback hides that container.
            AdsManager.instance.loadNative(it, binding?.actAutoCleanNativeAds as? ViewGroup, "fm_auto_clean") {
                binding?.actAutoCleanNativeAds?.visibility = View.GONE
            }
        }
    }
}
