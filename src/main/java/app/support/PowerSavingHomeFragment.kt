/*
 * Runs a battery-saving screen: it reads which scan feature to show, loads a native ad, styles the
 * header, plays a scan animation and lists tasks the user can check. Checking tasks drives
 * updateSelectionUi, which keeps the select-all box, the count and the action button in sync with
 * taskList. requestScan moves on to the result ads and records the feature as optimized in
 * PrefsHolder. isLoading, set by requestScan, decides what the back button does. isDestroyed stops
 * requestScan from acting once the fragment is destroyed.
 */
package app.support

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvetec.saver.controller.model.TaskInfo
import com.calvetec.saver.databinding.ActivityPhonePowerSavingHomeBinding
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.huawei.jncell.jndcgj.R
import com.calvetec.saver.base.widget.PowerScanView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PowerSavingHomeFragment : BaseBindingFragment<ActivityPhonePowerSavingHomeBinding>() {
    override fun getLayoutId(): Int = com.huawei.jncell.jndcgj.R.layout.activity_phone_power_saving_home

    /** When the current scan run began. */
    var timestamp: Long = 0
    var tasksCompleted = false
    var scanType: CleanFeature = CleanFeature.PHONE_BOOST
    var adapter: AppSelectAdapter2? = null
    val taskList = ArrayList<TaskInfo>()
    /**
     * Starts false and is set to true only by requestScan; shouldHandleBack reads it.
     */
    var isLoading = false
    private var isDestroyed = false
    override fun getToolbar(): View? {
        return binding?.layoutHeaderPhonePowerSaver?.root
    }

    override fun setupData() {
        // With as?, a missing argument or a value of another type falls back to PHONE_BOOST.
        scanType = arguments?.getSerializable("data open boost screen") as? CleanFeature
            ?: CleanFeature.PHONE_BOOST

        activity?.let {
            AdsManager.instance.loadNative(it, binding?.dividerPhonePowerSaver as ViewGroup, "act_native_power_saving_home", trackingScreen = "act_power_saving", layoutType = AdsLayoutType.ROUND_ALL_LAYOUT, onFailed = { })
        }

        binding?.layoutHeaderPhonePowerSaver?.imBackToolbar?.visibility = View.VISIBLE
        binding?.layoutHeaderPhonePowerSaver?.idMenuToolbar?.visibility = View.GONE
        binding?.layoutHeaderPhonePowerSaver?.imBackToolbar?.setOnClickListener { shouldHandleBack() }
        activity?.let {
            binding?.layoutHeaderPhonePowerSaver?.tvToolbar?.setTextColor(ContextCompat.getColor(it, R.color.white))
        }
        binding?.layoutHeaderPhonePowerSaver?.tvToolbar?.text = getResourceString(scanType.titleRes)
        binding?.imgRightInPhonePowerSaver?.visibility = View.VISIBLE
        binding?.mValue?.visibility = View.VISIBLE
        updateHeaderStyle(true)
        binding?.itemDescriptionTextPhonePowerSaverStart?.text = getResourceString(com.huawei.jncell.jndcgj.R.string.recommend_drain_app)
        binding?.lblUnitPhonePowerSaverFooter?.text = "0"
        binding?.footerValueText?.setText(com.huawei.jncell.jndcgj.R.string.battery_draining_app)
        binding?.mTitle?.setText(com.huawei.jncell.jndcgj.R.string.btn_optimize_battry)

        val powerScanView = view?.findViewById<PowerScanView>(R.id.powerScanView)
        powerScanView?.visibility = View.VISIBLE
        // scanMode is shared by every instance; with 1, the end of the scan only refreshes the
        // selection UI, and with any other value it goes straight to requestScan.
        if (scanMode == 1) {
            powerScanView?.startScan({ updateSelectionUi() }, { updateSelectionUi() })
        } else {
            powerScanView?.startScan({ requestScan() }, { requestScan() })
        }
    }

    /**
     * For either value of resumed, the back icon is ic_back_white and the title text is white.
     */
    fun updateHeaderStyle(resumed: Boolean) {
        if (resumed) {
            binding?.layoutHeaderPhonePowerSaver?.imBackToolbar?.setImageDrawable(getActivity()?.getDrawable(com.huawei.jncell.jndcgj.R.drawable.ic_back_white))
            activity?.let {
                binding?.layoutHeaderPhonePowerSaver?.tvToolbar?.setTextColor(ContextCompat.getColor(it, R.color.white))
            }
        } else {
            binding?.layoutHeaderPhonePowerSaver?.imBackToolbar?.setImageDrawable(getActivity()?.getDrawable(com.huawei.jncell.jndcgj.R.drawable.ic_back_white))
            activity?.let {
                binding?.layoutHeaderPhonePowerSaver?.tvToolbar?.setTextColor(ContextCompat.getColor(it, R.color.white))
            }
        }
    }

    /** A view of this screen by id. */
    fun getCachedView(id: Int): View? = view?.findViewById(id)

    fun dismissPowerScanView() {
        (getCachedView(R.id.powerScanView) as PowerScanView?)?.dismiss()
    }

    /**
     * Counts the checked tasks; shouldHandleBack uses this count to choose between a dialog and a
     * direct pop.
     */
    private fun getCheckedCount(): Int {
        var count = 0
        taskList.forEach { if (it.isChecked) count++ }
        return count
    }

    /**
     * Checks or unchecks every task, then redraws so the count and button match.
     */
    fun setAllChecked(value: Boolean) {
        taskList.forEach { it.isChecked = value }
        updateSelectionUi()
    }

    /**
     * For example, with 5 tasks of which 2 are checked, the select-all box is unchecked, the
     * footer shows the formatted count 2, and the button is enabled and reads the optimize text
     * followed by "( 2 )". With 0 checked, the button is disabled and shows the gray background.
     */
    fun updateSelectionUi() {
        val selectedList = taskList.filter { it.isChecked }

        val count = selectedList.size
        binding?.imgLeftInPhonePowerSaver?.isChecked = count == taskList.size
        binding?.lblContentPhonePowerSaverFooter?.text = String.format(getResourceString(com.huawei.jncell.jndcgj.R.string.text_total_app), count)
        binding?.mTitle?.isEnabled = count > 0
        if (count > 0) {
            binding?.mTitle?.setBackgroundResource(com.huawei.jncell.jndcgj.R.drawable.btn_primary_round_battery_blur)
            binding?.mTitle?.text =
                getResourceString(com.huawei.jncell.jndcgj.R.string.optimize) + "( $count )"
        } else {
            binding?.mTitle?.text = getResourceString(com.huawei.jncell.jndcgj.R.string.cool_down)
            binding?.mTitle?.setBackgroundResource(com.huawei.jncell.jndcgj.R.drawable.btn_primary_round_battery_gray)
        }
    }


    override fun setupUi() {
        // The adapter holds the same taskList instance, so check changes made through it are seen
        // by getCheckedCount and updateSelectionUi.
        adapter = AppSelectAdapter2(activity, 1, taskList, null)
        binding?.listOptimizePhonePowerSaver?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding?.listOptimizePhonePowerSaver?.adapter = adapter
        adapter?.usageStats = ActionHolder(this, 1)

        // PHONE_BOOST swaps the list for a 3-column grid and uses adapter viewType 2; the other
        // features keep the vertical list.
        when (scanType) {
            CleanFeature.PHONE_BOOST -> {
                binding?.listOptimizePhonePowerSaver?.layoutManager = GridLayoutManager(activity, 3)
                adapter?.viewType = 2
            }
            else -> {}
        }
        // A feature not yet marked optimized runs the result loader, passing in this fragment. An
        // already optimized one skips loading and calls requestScan on the main thread, through
        // mainJob.
        if (!PrefsHolder.getInstance(null).isOptimized(scanType)) {
            lifecycleScope.launch {
                ScanResultLoader(this@PowerSavingHomeFragment)()
            }
        } else {
            isLoading = false
            mainJob = lifecycleScope.launch(Dispatchers.Main) {
                requestScan()
            }
        }
    }

    override fun setupListeners() {
        binding?.layoutHeaderPhonePowerSaver?.idMenuToolbar?.setOnClickListener {
            shouldHandleBack()
        }

        binding?.imgLeftInPhonePowerSaver?.setOnClickListener {
            // Applies the select-all box's checked state, as read at click time, to every task.
            setAllChecked(binding?.imgLeftInPhonePowerSaver?.isChecked == true)
        }


        binding?.mTitle?.setOnClickListener {
            requestScan()
        }

    }

    private var mainJob: Job? = null
    var backgroundJob: Job? = null
    /**
     * isDestroyed is set first, so a requestScan that runs during teardown does nothing. Pending
     * jobs are cancelled after super.onDestroy().
     */
    override fun onDestroy() {
        isDestroyed = true
        super.onDestroy()
        mainJob?.cancel()
        backgroundJob?.cancel()
    }



    /**
     * source and type are passed on as freeUpRam and extraRamSpace; both default to empty strings.
     */
    fun requestScan(source: String = "", type: String? = "") {
        isLoading = true
        if (!isDestroyed) {
            showResultAds(scanType, freeUpRam = source, extraRamSpace = type)
            PrefsHolder.getInstance(null).markOptimized(scanType)
        }
    }

    /**
     * Always returns true. While loading, 3 checked tasks show the size dialog with "3", and 0
     * checked tasks pop at once. When not loading, a confirm dialog appears before the pop.
     */
    override fun shouldHandleBack(): Boolean {
        val callback: () -> Unit = { popSafely() }
        val call1back: () -> Unit = { callback() }
        if (isLoading) {
            if (getCheckedCount() > 0) {
                showSizeDialog(getCheckedCount().toString(), false, { callback() }, { call1back() })
            } else {
                callback()
            }
        } else {
            showConfirmDialog { callback() }
        }
        return true
    }

    companion object {
        @JvmField var scanMode = 1
    }

}
