/*
 * Shows a battery information screen: setupData fills the header, voltage, temperature,
 * technology, device name and an estimated health ratio. It reads these from the sticky battery
 * broadcast, BatteryManager properties and the level stored by ServiceController. When the saved
 * battery info is more than ten minutes old, it plays a scan animation of random length, and that
 * animation's listeners drive later updates. Otherwise it hides the scan content, clears needsScan
 * and may ask for overlay permission. needsScan decides whether back presses go through a confirm
 * dialog, and most text writes sit in runCatching so a failing format leaves the earlier text.
 */
package app.support

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.controller.service.ServiceController
import com.calvetec.saver.databinding.FragmentBatteryDetailBinding
import com.calvetec.saver.utils.CommonAction
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.random.Random

class BatteryDetailFragment : BaseScreenFragment<FragmentBatteryDetailBinding>() {

    /**
     * Holds the last ACTION_BATTERY_CHANGED intent read in setupData; it is null until then, or
     * when there is no context.
     */
    var batteryIntent: Intent? = null
    /**
     * Starts true; setupData sets it false when no scan is needed, and shouldHandleBack reads it.
     */
    var needsScan: Boolean = true

    companion object {}

    override fun getLayoutId() = R.layout.fragment_battery_detail

    override fun getScreenName2() = "ac_battery_infor"

    val viewCache = mutableMapOf<Any, Any>()

    override fun setupUi() {
        // The updater runs on the main thread inside the fragment's lifecycleScope, so it is
        // cancelled when the fragment's lifecycle ends.
        lifecycleScope.launch(Dispatchers.Main) {
            BatteryDetailUpdater(this@BatteryDetailFragment).update()
        }
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override fun shouldHandleBack(): Boolean {
        // Back is always consumed: while a scan is pending, a confirm dialog with
        // BatteryOverlayAction handles it, otherwise the activity's own back handling runs at
        // once.
        if (needsScan) showConfirmDialog(false, BatteryOverlayAction(this, 0)) else activity?.onBackPressed()
        return true
    }

    val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

    override fun setupData() {
        binding?.contentLayout?.visibility = View.VISIBLE
        binding?.batteryScanView?.apply {
            animating = true
            postInvalidate()
        }

        val sharedPrefs = PrefsHolder.getPrefs(null)
        // run the scan animation again only when the last battery info is older than ten minutes
        val isTimeBigger =
            System.currentTimeMillis() - sharedPrefs.getLong(
                "KEY_LAST_TIME_BATTERY_INFO",
                0
            ) > 600000
        if (isTimeBigger) {
            // nextInt's upper bound is exclusive, so the animation lasts 5 to 9 whole seconds; for
            // example, 7 gives 7000 ms.
            val random = Random.nextInt(5, 10)
            val anim = ObjectAnimator.ofInt(0, 100)
            anim.duration = random * 1000L
            anim.addUpdateListener(AnimatorUpdateDispatcher(this, 6))
            anim.addListener(SwitchAnimatorListener(this, 2))
            anim.start()
        } else {
            needsScan = false
            binding?.batteryScanView?.animating = false
            binding?.contentLayout?.visibility = View.GONE
            // The confirm dialog appears only on Android 10 and above, and only while the app
            // cannot draw over other apps.
            if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(
                    context
                )
            ) {
                activity?.supportFragmentManager?.let { fm ->
                    BatteryConfirmDialog().apply {
                        listener = BatteryOverlayAction(this@BatteryDetailFragment, 4)
                    }.showSafely(fm)
                }
            }


        }

        // With a null receiver nothing is registered; the call only returns the current sticky
        // battery intent, or null.
        batteryIntent = context?.registerReceiver(null, batteryFilter)
        binding?.headerView?.setTitle(getResourceString(R.string.text_battery_Info))
        binding?.headerView?.setLeftAction(
            CommonAction(null, BatteryOverlayAction(this, 5), 0),
            null
        )
        binding?.remainingTimeText?.text = "Android ${Build.VERSION.RELEASE}"
        // This is a 0% placeholder, which the health estimate further down overwrites.
        runCatching {
            binding?.chargeStateText?.text =
                "${
                    String.format(
                        getResourceString(R.string.text_battery_dames),
                        0
                    )
                }%"
        }

        binding?.batteryProgress?.progress = 100
        val batteryPercent = ServiceController.instance?.batteryDto?.currentLevel ?: 0
        binding?.batteryLevelText?.text = "$batteryPercent/$batteryPercent"

        // Temperature comes in tenths of a degree Celsius and voltage in millivolts; a missing
        // extra gives -1 and a missing intent gives 0. For example, 312 shows as 31.2 and 4200 as
        // 4.2.
        val temperature = batteryIntent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) ?: 0
        val voltage = batteryIntent?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1) ?: 0
        val technology = batteryIntent?.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: "unknown"
        binding?.tipText?.text = technology
        runCatching {
            binding?.tipDetailText?.text =
                String.format(
                    getResourceString(R.string.txt_battery_vol_format),
                    String.format("%.1f", voltage.div(1000f))
                )
        }
        runCatching {
            binding?.tipTitleText?.text =
                String.format(
                    getResourceString(R.string.txt_battery_temp_format_c),
                    String.format("%.1f", temperature.div(10f))
                )
        }
        // Names are tried in order: the global device name (API 25+), then the secure
        // bluetooth_name setting, then manufacturer plus model if the result is still null or
        // blank.
        var deviceName: String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            deviceName = try {
                Settings.Global.getString(
                    context?.contentResolver,
                    Settings.Global.DEVICE_NAME
                )
            } catch (e: Exception) {
                null
            }
        }
        runCatching {
            if (deviceName == null) {
                deviceName = Settings.Secure.getString(
                    context?.contentResolver,
                    "bluetooth_name"
                )
            }
        }
        if (deviceName == null || deviceName!!.isBlank()) deviceName =
            "${Build.MANUFACTURER} ${Build.MODEL}"
        binding?.temperatureText?.text = deviceName ?: Build.MODEL

        // capacity is the charge percentage and defaults to 100; the charge counter is in
        // microampere-hours and defaults to 0 when unavailable.
        val batteryManager = activity?.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        val capacity =
            batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 100
        val remainingEnergy =
            batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) ?: 0

        val level = batteryPercent.toFloat()
        // health ratio; values outside 0.2..1 are treated as a healthy battery
        var rate = (remainingEnergy.toFloat() / (capacity * 10)) / batteryPercent
        if (rate > 1.0f || rate < 0.2) rate = 1.0f
        // Worked case with counter 20000, capacity 50 and level 50: 20000/500 = 40, and 40/50 =
        // 0.8. The text then shows 20.0%, the bar 80 and the level 40/50.
        runCatching {
            binding?.chargeStateText?.text =
                "${
                    String.format(
                        getResourceString(R.string.text_battery_dames),
                        "%.1f".format((1.0f - rate) * 100)
                    )
                }%"
        }
        binding?.batteryProgress?.progress = (rate * 100).toInt()
        binding?.batteryLevelText?.text = "${(rate * level).toInt()}/$batteryPercent"

        activity?.let {
            // The banner loads into headerDivider cast to ViewGroup, and a failed load goes to
            // BatteryOverlayAction.
            AdsManager.instance.loadBanner(it, binding?.headerDivider as? ViewGroup, "ac_battery_infor", trackingScreen = "ac_battery_infor", onFailed = BatteryOverlayAction(this, 1))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This does the same cleanup as clearCache, so cached entries do not outlive the destroyed
        // view.
        viewCache.clear()
    }

    override fun setupListeners() {
        // The gap between the two dimension resources (0 without a context) is the scroll distance
        // handed to ScrollChangeListener.
        val startOffset = context?.resources?.getDimension(R.dimen._80sdp) ?: 0f
        val endOffset = context?.resources?.getDimension(R.dimen._256sdp) ?: 0f
        val scrollDistance = endOffset - startOffset
        binding?.scrollView?.setOnScrollChangeListener(ScrollChangeListener(this, scrollDistance))
    }
}
