package app.support

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.databinding.ActivityWifiSecurityBinding
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WifiSecurityFragment : BaseBindingFragment<ActivityWifiSecurityBinding>() {
    var wifiName: String = ""
    var pingAddress: String = ""

    /** Set by the first guarded click, so a double tap acts once. */
    private var clickHandled = false

    private var viewCache: MutableMap<Int, View?> = mutableMapOf()

    //region App lifecycle
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
    //endregion

    //init
    override fun setupUi() {}

    override fun setupData() {
        //Get argument
        this.wifiName = arguments?.getString("name_wifi_security") ?: ""
        this.pingAddress = arguments?.getString("ping_wifi_security") ?: ""

        //Set data name wifi
        binding?.actiScanWifiSecurityTvProgress?.text = wifiName

        //Set visible back button
        binding?.toolbarBinding?.imBackToolbar?.visibility = View.VISIBLE
        binding?.toolbarBinding?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back)
        activity?.let {
            binding?.toolbarBinding?.tvToolbar?.setTextColor(ContextCompat.getColor(it, R.color.color_blue_light))
        }

        //Set click back butoon
        binding?.toolbarBinding?.imBackToolbar?.setOnClickListener { safeOnlyOnce { handleClick(1) } }

        //Set background toolbar
        activity?.let {
            binding?.toolbarBinding?.rootLayout?.setBackgroundColor(
                ContextCompat.getColor(
                    it, com.huawei.jncell.jndcgj.R.color.white
                )
            )
        }

        //Set visible text header
        binding?.toolbarBinding?.tvToolbar?.visibility = View.VISIBLE
        binding?.toolbarBinding?.tvToolbar?.text = getResourceString(R.string.title_wifi_security)

        //Set start animtion scan
        binding?.actiScanWifiListSecurityLoadFifth?.show()
        binding?.actiScanWifiListSecurityLoadThird?.show()
        binding?.actiScanWifiListSecurityLoadFourth?.show()
        binding?.actiScanWifiListSecurityLoadSecond?.show()
        binding?.actiScanWifiListSecurityLoadFirst?.show()

        //Set click action near by nerwork
        binding?.firstLayout?.actScanWifiSecurityNearByNetwork?.setOnClickListener { safeOnlyOnce {
            // Uses the same action code, 1, as the toolbar back button.
            handleClick(1)
        }}

        //Launch the scan
        lifecycleScope.launch(Dispatchers.Main) {
            WifiScanAnimation(this@WifiSecurityFragment).play()
        }
    }

    override fun setupListeners() {}

    private fun safeOnlyOnce(action: () -> Unit) {
        if (!clickHandled) {
            clickHandled = true
            action()
        }
    }

    /** Action 1 leaves the screen. */
    private fun handleClick(action: Int) {
        if (action == 1) popSafely()
    }
    override fun getLayoutId(): Int = R.layout.activity_wifi_security
    //endregion

    //region Constant
    companion object {
        /**
         * Held in the companion object, so one instance is shared by every WifiSecurityFragment.
         */
        val HELPER = PrefsManager()
    }
    //endregion

    //Cleanup view cache and references
    override fun clearCache() {
        viewCache.clear()
    }

    override fun getToolbar(): View? {
        return binding?.toolbarBinding?.getRoot()
    }
}
