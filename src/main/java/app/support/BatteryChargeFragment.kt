/*
 * Runs the battery charging screen: a header with a back action, a banner ad, live charging
 * current and temperature, the battery level in the title, wave and card animations, and charge
 * reminder texts. setupData adds capacityListener to ServiceController's listener list, starts the
 * animations on the main thread and registers a receiver for battery broadcasts. onDestroy undoes
 * the listener and receiver registrations, so the two methods must stay paired.
 */
package app.support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.controller.service.ServiceController
import com.calvetec.saver.databinding.FragmentBatteryChargeBinding
import com.calvetec.saver.utils.CommonAction
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BatteryChargeFragment : BaseBindingFragment<FragmentBatteryChargeBinding>() {

    var chargeListener: ChargeStatusListener? = null

    /** Shows each sample's charging current and the temperature (BatteryCapacityUpdater kind 0). */
    private val capacityListener: ChargeStatusListener = BatteryCapacityUpdater(this, 0)

    /**
     * Resolved on first access, which must happen while the fragment is attached, because
     * requireContext throws otherwise.
     */
    private val batteryManager by lazy {
        requireContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    }

    override fun getLayoutId() = R.layout.fragment_battery_charge

    override fun setupUi() {}

    override fun setupData() {
        binding?.headerView?.setTitle(getResourceString(R.string.txt_battery_charge))
        binding?.headerView?.setLeftAction(CommonAction(null, {
            activity?.onBackPressed()
        }, 0), R.drawable.ic_back_white_24)

        activity?.let {
            // The banner loads only while an activity is attached; the safe cast hands the ad code
            // null if the binding or view is missing, and load failures are ignored.
            AdsManager.instance.loadBanner(it, binding?.adsBanner as? ViewGroup, "battery_charge", trackingScreen = "battery_charge", onFailed = {})
        }

        // Placeholders stay until the first sample arrives.
        binding?.currentText?.text = "-"
        binding?.tempText?.text = "-"

        chargeListener = object : ChargeStatusListener {
            override fun invoke(current: Long, isCharging: Boolean, batteryLevel: Int) {
                // Posting to the view's queue runs the update on the UI thread even if the service
                // calls in from another thread; a level of 85 shows "85%".
                binding?.titleText?.post { binding?.titleText?.text = "$batteryLevel%" }
            }
        }

        // capacityListener is removed again in onDestroy, so the service stops calling into a
        // destroyed fragment.
        ServiceController.instance?.listeners?.add(capacityListener)

        // Tied to the fragment's lifecycle, so the coroutine is cancelled on destroy; it runs on
        // Main because it touches views.
        lifecycleScope.launch(Dispatchers.Main) {
            ChargeAnimUpdater(binding?.fastChargeWave).apply {
                // 14 dp converted to pixels, e.g. 42 px at density 3.0.
                setRadius(14f * resources.displayMetrics.density)
                setShowText(false)
                start(1000)
            }
            CardRadiusUpdater(this@BatteryChargeFragment).run()
        }

        context?.let {
            val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED).apply {
                addAction(Intent.ACTION_BATTERY_LOW)
                addAction(Intent.ACTION_POWER_DISCONNECTED)
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction(Intent.ACTION_BATTERY_OKAY)
            }
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the last battery
            // state as soon as it is registered.
            it.registerReceiver(batteryReceiver, filter)
        }
    }

    override fun setupListeners() {
        // Any failure reading the preference or formatting the string is swallowed, and the remind
        // text keeps its layout value; with no saved value it reads "100%".
        runCatching {
            val percentText =
                PrefsHolder.getPrefs(null).getInt("KEY_BATTERY_PERCENT_NOTIFY", 100)
                    .toString() + "%"
            binding?.titleRemindText?.text =
                String.format(getResourceString(R.string.txt_push_remind_charge), percentText)
        }
        binding?.titleRemindDetailText?.let { CommonUtils.setClickAction(it, ChargeNotifyAction(this, 1)) }
        binding?.titleToneDetailText?.let { CommonUtils.setClickAction(it, ChargeNotifyAction(this, 2)) }
        binding?.topImage?.let { CommonUtils.setClickAction(it, ChargeNotifyAction(this, 3)) }
    }

    /** Shows a sample's charging current, e.g. "+850 mA", and the battery temperature the service read last. */
    fun loadBatteryCapacity(current: Long, level: Int) {
        // Only positive values get a sign, so -120 shows "-120 mA" and 0 shows "0 mA".
        binding?.currentText?.text = (if (current > 0) "+" else "") + "$current mA"
        // The temperature is divided by 10, so 312 becomes "31.2°C".
        ServiceController.instance?.let { binding?.tempText?.text = "${it.batteryDto.temperature / 10f}\u00b0C" }
    }

    /** Mode 4: each battery broadcast sets the status text and the charge stage waves (DelayedAction 16). */
    private val batteryReceiver: BroadcastReceiver = SystemEventReceiver(this, 4)

    /**
     * Back is always handled here: the activity's back handling runs, and returning true tells the
     * caller not to process it again.
     */
    override fun shouldHandleBack(): Boolean {
        activity?.onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        ServiceController.instance?.removeListener(chargeListener)
        ServiceController.instance?.removeListener(capacityListener)
        // unregisterReceiver throws IllegalArgumentException if the receiver was never registered,
        // as when the context was null in setupData.
        runCatching {
            context?.unregisterReceiver(batteryReceiver)
        }
    }

    override fun getScreenName2() = "battery_charge"

    companion object
}

