/*
 * A screen that starts the charge animation and clean flow as a coroutine in the fragment's
 * lifecycle scope during setupUi. setupData logs an analytics event, sets the toolbar title and
 * requests a banner ad, showing a toast if the ad fails. onDestroy cancels the coroutine.
 */
package app.support

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.databinding.ActivitySmartChargerBoostBinding
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SmartChargerBoostFragment : BaseBindingFragment<ActivitySmartChargerBoostBinding>() {

    companion object {
        @JvmField val prefsFactory: AppHelper = AppHelper.instance
    }

    /** Set by ShowFragmentAction from the opening action. */
    @JvmField var animate = false

    /** Run once the result is on its way: hides the banner (ActionLambda2 id 27). */
    @JvmField val onResultCallback = ActionLambda2(this, 27)

    override fun getLayoutId(): Int = R.layout.activity_smart_charger_boost

    /**
     * Holds the coroutine started in setupUi so onDestroy can cancel it. It stays null if setupUi
     * never ran.
     */
    private var boostJob: Job? = null

    override fun setupUi() {
        // Runs on the main dispatcher and passes this fragment to executeChargeAnimationAndClean.
        boostJob = lifecycleScope.launch(Dispatchers.Main) {
            executeChargeAnimationAndClean(this@SmartChargerBoostFragment)
        }
    }

    override fun getToolbar(): View? {
        return binding?.toolbarBinding?.root
    }

    override fun setupData() {
        Analytics.tertiaryInstance.trackFlowApp(
            context,
            Pair(
                "action_name",
                "open_smart_charger_boost"
            )
        )
        binding?.toolbarBinding?.imBackToolbar?.visibility = View.VISIBLE
        binding?.toolbarBinding?.tvToolbar?.text = getResourceString(R.string.smart_charge)
        activity?.let {
            // If bannerView is not a ViewGroup, the safe cast passes null. The failure toast is
            // shown only while the fragment still has a context.
            AdsManager.instance.loadBanner(it, binding?.bannerView as? ViewGroup, "ac_smart_charge_boost", onFailed = {
                    context?.let {
                        Toast.makeText(it, "Ad failed to load", Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    override fun setupListeners() {
    }

    override fun onDestroy() {
        super.onDestroy()
        boostJob?.cancel()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
