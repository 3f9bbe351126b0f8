/*
 * Fills a battery details screen from a snapshot of the sticky battery broadcast plus
 * BatteryManager properties. All the work happens in setupData, because setupUi and setupListeners
 * are empty. It loads a native ad, sets up the header, starts a coroutine for the top-apps
 * section, then writes health, technology, temperature, voltage, capacity, charge and days since
 * the last stored charge into the binding. PowerActionClickListener instances coded 0, 1 and 2
 * serve the back arrow, the optimize button and the power frame, and onDestroyView sends an end
 * tracking event.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.BatteryManager.BATTERY_HEALTH_COLD
import android.os.BatteryManager.BATTERY_HEALTH_DEAD
import android.os.BatteryManager.BATTERY_HEALTH_GOOD
import android.os.BatteryManager.BATTERY_HEALTH_OVERHEAT
import android.os.BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE
import android.os.BatteryManager.BATTERY_HEALTH_UNKNOWN
import android.os.BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.databinding.ActivityPowerInforBinding
import com.calvetec.saver.utils.customview.TextViewCustomBold
import com.calvetec.saver.utils.customview.TextViewCustomMedium
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.huawei.jncell.jndcgj.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BatteryInfoFragment : BaseBindingFragment<ActivityPowerInforBinding>() {

    companion object {}

    /**
     * Holds the battery state read once at setup, so the screen isn't refreshed when the state
     * changes later.
     */
    private var batteryIntent: Intent? = null
    private var batteryManager: BatteryManager? = null
    /**
     * Handle of the top-apps coroutine, which runs in lifecycleScope and is cancelled with the
     * fragment.
     */
    private var loadJob: Job? = null

    /** Looks a view up in this screen's layout; null before the view exists. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun getToolbar(): View? {
        return binding?.toolbar?.root
    }

    /**
     * Exclusive bounds for the charge-date text: only 3 or 4 whole days show a count, and any
     * other value shows the yesterday string.
     */
    private val dayUpperBound = 5
    private val dayLowerBound = 2

    override fun setupListeners() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_power_infor
    }

    override fun setupUi() {

    }

    override fun setupData() {
        activity?.let{
            // The safe cast hands the ad loader null if the banner container is missing or not a
            // ViewGroup.
            AdsManager.instance.loadNative(it, view?.findViewById<View>(R.id.powerInfo_NativeBanner) as? ViewGroup, "ac_battery_infor", onLoaded = {

            })
            val powerInfoHeader = view?.findViewById<View>(R.id.powerInfo_header)?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)
            powerInfoHeader?.setTextColor(ContextCompat.getColor(it, R.color.color_blue_text))
        }

        view?.findViewById<View>(R.id.powerInfo_header)?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.text = resources.getString(R.string.battery_protect)
        view?.findViewById<View>(R.id.powerInfo_header)?.findViewById<ImageView>(R.id.im_back_toolbar)?.setOnClickListener(PowerActionClickListener(this, 0))
        view?.findViewById<View>(R.id.powerInfo_header)?.findViewById<ImageView>(R.id.im_back_toolbar)?.setImageResource(R.drawable.ic_arrow_back)
        view?.findViewById<View>(R.id.powerInfo_header)?.findViewById<ImageView>(R.id.im_back_toolbar)?.visibility = View.VISIBLE

        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Passing a null receiver registers nothing and just returns the last sticky battery
        // broadcast, so no unregister is needed; the result is null when the fragment has no
        // activity.
        batteryIntent = activity?.registerReceiver(null, ifilter)

        view?.findViewById<ProgressBar>(R.id.powerInfo_ln_frameLoading)?.visibility = View.VISIBLE

        // Launched before the battery fields are filled, so the top-apps update runs alongside the
        // rest of setupData.
        loadJob = lifecycleScope.launch(Dispatchers.Main){
            powerInfoTopAppsUpdate(this@BatteryInfoFragment)
        }
        batteryIntent?.let { intent ->

            val level = (intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1))

            // EXTRA_LEVEL is passed raw, not scaled by EXTRA_SCALE, and applied after 600 ms on
            // the main looper; the binding is read again when the post runs.
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.percentageView?.setPercentage(level)
            }, 600)


            // A missing extra yields -1, which matches no branch and leaves the health text null.
            val health = batteryIntent?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1) ?: 0
            binding?.txtBatteryHealth?.text = when (health.let {
                it
            }) {
                BATTERY_HEALTH_COLD -> {
                    String.format(getResourceString(R.string.cold))
                }
                BATTERY_HEALTH_DEAD -> {
                    String.format(getResourceString(R.string.dead))
                }
                BATTERY_HEALTH_GOOD -> {
                    String.format(getResourceString(R.string.good))
                }
                BATTERY_HEALTH_OVER_VOLTAGE -> {
                    String.format(getResourceString(R.string.over_voltage))
                }
                BATTERY_HEALTH_OVERHEAT -> {
                    String.format(getResourceString(R.string.over_heat))
                }
                BATTERY_HEALTH_UNSPECIFIED_FAILURE -> {
                    String.format(getResourceString(R.string.unspecfied_failure))
                }
                BATTERY_HEALTH_UNKNOWN -> {
                    String.format(getResourceString(R.string.unknow))
                }
                else -> {
                    null
                }
            }

            // Get battery type
            val batteryType = batteryIntent?.getStringExtra("technology")
            binding?.typePower?.text = batteryType

            // Get battery temperature
            val temperature: Int = batteryIntent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) ?: 0
            // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 312 shows as 31.2.
            binding?.txtTempture?.text = (temperature.toFloat() / 10).toString()

            // Get battery voltage
            val voltage = batteryIntent?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1) ?: 0
            // Voltage arrives in millivolts, so 4200 prints as 4.2, using the decimal separator of
            // the default locale.
            binding?.txtVoltage?.text = String.format("%.1f", voltage.toFloat() / 1000)
        }

        batteryManager = activity?.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

        // This holds the remaining charge as a percentage from BATTERY_PROPERTY_CAPACITY.
        val charging = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) as Int

        // The charge counter is in microampere-hours, hence the division by 1000 further down.
        val capacity = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) ?: 0

        var cap = 0.0
        try {
            // Reads the rated capacity through the hidden PowerProfile class by reflection; any
            // failure is swallowed and leaves cap at 0.
            val mPowerProfile: Any = Class.forName("com.android.internal.os.PowerProfile")
                .getConstructor(Context::class.java)
                .newInstance(context)

            cap = Class.forName("com.android.internal.os.PowerProfile")
                .getMethod("getAveragePower", java.lang.String::class.java)
                .invoke(mPowerProfile, "battery.capacity") as Double


        } catch (e: Exception) {
        }
        // A positive PowerProfile value wins, so 4000.0 gives 4000; with 0 and a counter of
        // 2,500,000 the result is 2500.
        val batteryCapacity = cap.toInt().takeIf { it > 0 } ?: (capacity / 1000)

        binding?.txtBatterCapacity?.text = "$batteryCapacity mAh"

        // Estimates the charge left in mAh, so 80 percent of 4000 gives 3200.
        val currentMah = (charging.toDouble() / 100.0 * batteryCapacity).toInt()
        binding?.txtMiliAmpe?.text = "$currentMah"


        // Reads a fresh sticky broadcast and scales level by scale, so 45 of 100 gives "45 %"; if
        // both extras are missing, the -1 / -1 division yields 100.
        binding?.txtBatterMaximumCapacity?.text = activity?.let { activity ->
                val batteryStatus: Intent? = IntentFilter(Intent.ACTION_BATTERY_CHANGED).let { ifilter ->
                    activity.registerReceiver(null, ifilter)
                }
                val level: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
                val scale: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
                (level / scale.toFloat() * 100).toInt()

            }.toString() + " %"

        // Days since the stored charge date
        TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - (PrefsHolder.getPrefs(null).preferences?.getLong("date charge", 1L) ?: 1L)).let { days ->
            if (days < dayUpperBound && days > dayLowerBound) {
                // toDays truncates, so 3.9 days reads 3; without a stored date the default of 1
                // counts from the epoch and falls to the yesterday text.
                view?.findViewById<TextViewCustomMedium>(R.id.powerInfo_txt_dateCharge)?.text = days.toString() + " " + resources.getString(R.string.day)
            } else {
                view?.findViewById<TextViewCustomMedium?>(R.id.powerInfo_txt_dateCharge)?.text =  resources.getString(R.string.yesterday)
            }
        }

        binding?.btnOptimize?.setOnClickListener(PowerActionClickListener(this, 1))
        binding?.lnFramePower?.setOnClickListener(PowerActionClickListener(this, 2))
    }

    /**
     * Sends the end-of-screen tracking event each time the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Analytics.tertiaryInstance.trackAllApp(
            context,
            TrackingEventName.POWER_BATTERY_INFOR,
            "action_type" to "end",
            "action_name" to "back"
        )
    }

}
