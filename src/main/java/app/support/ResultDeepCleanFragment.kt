/*
 * Shows the result screen after a cleanup. setupData writes the cleaned byte count from the
 * arguments into two description views and sets up the toolbar. It also starts two delayed
 * animation tasks and loads a native ad into the banner container. setupListeners and setupData
 * wire the suggestion buttons and the back button to OptionClickListener codes 0 to 3, and a
 * system back runs DeepCleanCallback code 0.
 */
package app.support

import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.calvetec.saver.databinding.ActivityResultDeepcleanBinding
import com.huawei.jncell.jndcgj.R
import com.huawei.jncell.jndcgj.R as MbR
import com.tencent.shadow.core.runtime.ShadowActivity
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

class ResultDeepCleanFragment : BaseBindingFragment<ActivityResultDeepcleanBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_result_deepclean
    }

    override fun setupUi() {
    }

    override fun setupData() {
        // The defaults are 1 for "type screen" and 200 for "toltal_cleaned". With no arguments at
        // all, both values are null.
        val hidePopupNoti = arguments?.getInt("type screen", 1)
        val cleaned = arguments?.getLong("toltal_cleaned", 200L)
        binding?.description?.let { view ->
            val the = getResourceString(R.string.resuilt_file)
            // 1536 bytes becomes "1.5 KB", with a space before the unit, and zero or less gives
            // "0.0 MB". When cleaned is null, sizeText is null and that null is what gets
            // formatted.
            val sizeText = cleaned?.let {
                val j = it.toLong()
                if (j <= 0) "0.0 MB"
                else {
                    val units = arrayOf("B", "KB", "MB", "GB", "TB")
                    val digitGroups = (log10(j.toDouble()) / log10(1024.0)).toInt()
                    DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US)).format(
                        j.toDouble() / 1024.0.pow(digitGroups.toDouble())
                    ).toString() + " " + units[digitGroups]
                }
            }
            // sizeText is passed as the format argument of the resuilt_file string.
            view.text = String.format(the, sizeText)
        }
        // description1 receives exactly the same text as description.
        binding?.description1?.let { view ->
            val the = getResourceString(R.string.resuilt_file)
            val sizeText = cleaned?.let {
                val j = it.toLong()
                if (j <= 0) "0.0 MB"
                else {
                    val units = arrayOf("B", "KB", "MB", "GB", "TB")
                    val digitGroups = (log10(j.toDouble()) / log10(1024.0)).toInt()
                    DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US)).format(
                        j.toDouble() / 1024.0.pow(digitGroups.toDouble())
                    ).toString() + " " + units[digitGroups]
                }
            }
            view.text = String.format(the, sizeText)
        }
        // A type of 1 selects deep_clean and anything else selects notification_manager, but
        // deep_clean is set again further down regardless.
        if (hidePopupNoti != null && hidePopupNoti == 1) {
            binding?.toolbar?.tvToolbar?.text = getString(R.string.deep_clean)
        } else {
            binding?.toolbar?.tvToolbar?.text = getString(R.string.notification_manager)
        }
        // Animation task 1 runs 680 ms later through animDone, and task 0 runs 1200 ms later
        // through a main-looper handler.
        binding?.animDone?.postDelayed(ResultAnimationTask(this, 1), 680L)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(ResultAnimationTask(this, 0), 1200L)
        // The "as" cast throws if the fragment's context is not a ShadowActivity. The container is
        // looked up in the fragment's own view and is null if that view is missing.
        AdsManager.instance.loadNative(context as ShadowActivity, view?.findViewById<View>(R.id.act_resultDeepCleanNativeBanner) as? ViewGroup, "act_result_deepclean", onLoaded = DeepCleanCallback(this, 1))
        binding?.toolbar?.tvToolbar?.text = getString(R.string.deep_clean)
        binding?.toolbar?.tvToolbar?.setTextColor(resources.getColor(MbR.color.white))
        binding?.toolbar?.imBackToolbar?.setImageResource(R.drawable.ic_back_white)
        binding?.toolbar?.imBackToolbar?.visibility = View.VISIBLE
        binding?.toolbar?.imBackToolbar?.setOnClickListener(OptionClickListener(this, 3))
    }

    /**
     * Unit 1 is dip, so 8 dp at density 2 gives 16 px. If the conversion throws, dp is returned
     * unchanged.
     */
    fun dpToPx(dp: Int): Int {
        try {
            return Math.round(TypedValue.applyDimension(1, dp.toFloat(), activity?.resources?.displayMetrics))
        } catch (ignored: Throwable) {
            return dp
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun shouldHandleBack(): Boolean {
        // Back is handled by DeepCleanCallback code 0 and always consumed by returning true.
        DeepCleanCallback(this, 0).invoke()
        return true
    }

    override fun setupListeners() {
        // The boost, optimize and cool-down buttons map to OptionClickListener codes 0, 1 and 2,
        // and the toolbar back button uses code 3.
        binding?.suggestInclude?.itemSgOpButtonBoost?.setOnClickListener(OptionClickListener(this, 0))
        binding?.suggestInclude?.itemSgOpOptimize?.setOnClickListener(OptionClickListener(this, 1))
        binding?.suggestInclude?.itemSgOpButtonCoolDown?.setOnClickListener(OptionClickListener(this, 2))
    }

    companion object
}
