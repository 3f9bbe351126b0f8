/*
 * Fragment that shows junk files as checkable groups and lets the user clean the selected ones.
 * When setup finds no groups, it shows the loading spinners and launches JunkScanTask. When groups
 * already exist, it refreshes the adapter and queues a JunkViewUpdater. The groups list is shared
 * with CleanerExpandableAdapter and CacheCheckListener, and updateSummary recomputes sizes from it
 * to drive the clean button and the size header. Back presses are consumed and routed through
 * confirmation dialogs whose actions are JunkCleanStep instances.
 */
package app.support

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.controller.model.GroupItem
import com.calvetec.saver.databinding.ActivityJunkfileBinding
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.huawei.jncell.jndcgj.R
import java.lang.reflect.InvocationTargetException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class JunkFileFragment : BaseBindingFragment<ActivityJunkfileBinding>() {

    /**
     * Holds the coroutine started in setupUi so that onDestroy can cancel it.
     */
    var loadJob: Job? = null
    /**
     * Sum of cacheSize over checked children; it is recomputed from zero by updateSummary.
     */
    @JvmField var selectedSize: Long = 0L
    /**
     * Sum of cacheSize over all children; totalCacheSize overwrites it on every call.
     */
    @JvmField var totalSize: Long = 0L
    /**
     * Selects which dialog shouldHandleBack shows: the size dialog when true, the plain confirm
     * dialog otherwise.
     */
    var sizeReady = false
    /**
     * Passed by reference to the adapter, so changes made here appear once the adapter is
     * notified.
     */
    @JvmField val groups = ArrayList<GroupItem>()
    @JvmField var adapter: CleanerExpandableAdapter? = null
    var itemStates: MutableMap<Any, Any> = mutableMapOf()

    override fun getLayoutId(): Int = R.layout.activity_junkfile

    override fun setupUi() {
        // The adapter is built only when a context exists; otherwise it stays null and the
        // recycler gets no adapter.
        adapter = context?.let {
            CleanerExpandableAdapter(
                groups,
                CacheCheckListener(this@JunkFileFragment),
                it
            )
        }
        
        adapter?.let { binding?.recyclerView?.setAdapter(it) }

        // An empty list means no scan result is held yet, so the header starts at 0.0 MB with
        // every category spinner running until the scan fills the groups.
        if (groups.size == 0) {
            val tvTotalCache = binding?.tvTotalCache
            val tvType = binding?.tvType
            if (tvTotalCache != null && tvType != null) {
                tvTotalCache.text = "0.0"
                tvType.text = "MB"
            }
            binding?.viewLoading?.visibility = View.VISIBLE
            binding?.rotateLoadingApks?.show()
            binding?.rotateLoadingCache?.show()
            binding?.rotateLoadingDownload?.show()
            binding?.rotateLoadingLargeFiles?.show()
            binding?.rotateLoadingAdvertisements?.show()
            
            // Runs on lifecycleScope with the main dispatcher and is also cancelled explicitly in
            // onDestroy.
            loadJob = lifecycleScope.launch(Dispatchers.Main) { JunkScanTask(this@JunkFileFragment).run() }
        } else {
            // A null activity passes both checks, because null != true is true.
            if (activity?.isFinishing != true && activity?.isDestroyed != true) {
                Analytics.tertiaryInstance.trackFlowApp(
                    activity,
                    Pair("action_name", "show_ads_clean")
                )
                adapter?.notifyDataSetChanged()
                
                try {
                    // Queues the updater on the recycler's message queue instead of running it
                    // inline; any exception from posting is swallowed.
                    binding?.recyclerView?.post(JunkViewUpdater(this, 0))
                } catch (_: Exception) {
                }
            }
        }
    }

    override fun getToolbar(): View? = binding?.headerBinding?.root

    override fun setupData() {
        setBackButton(
            true,
            JunkCleanStep(this@JunkFileFragment, 3)
        )
        setToolbarTitle(getResourceString(R.string.junk_files))
        
        binding?.btnCleanUp?.setOnClickListener(SwitchClickListener(this@JunkFileFragment, 17))
        
        activity?.let {
            // The native ad and the banner both target the same banner container, and a banner
            // failure runs JunkCleanStep 5.
            AdsManager.instance.loadNative(
                it,
                binding?.banner as? ViewGroup,
                "ac_junk_file",
                "act_junk_files",
                AdsLayoutType.ROUND_ALL_LAYOUT,
                JunkCleanStep(this@JunkFileFragment, 4),
                null
            )
            
            AdsManager.instance.loadBanner(
                it,
                binding?.banner as? ViewGroup,
                "ac_junk_file",
                onFailed = JunkCleanStep(this@JunkFileFragment, 5)
            )
        }
        
        // Runs only when the fragment was opened with this argument set to true.
        if (arguments?.getBoolean("DATA_OPEN_UN_INSTALL", false) == true) {
            NotificationUtil.getInstance().cancelNotification(10009)
            
            val packageName = arguments?.getString("package recerver data")
            val pm = activity?.packageManager
            
            // Asks the system, through a hidden PackageManager method, to free storage
            try {
                // The method is looked up by name on the runtime class with String and
                // IPackageStatsObserver parameters, and it is invoked with a null observer, so no
                // completion callback is passed.
                val freeStorageMethod = activity?.packageManager?.javaClass?.getMethod(
                    "freeStorage",
                    String::class.java,
                    android.content.pm.IPackageStatsObserver::class.java
                )
                
                freeStorageMethod?.invoke(
                    pm,
                    packageName,
                    null
                )
            } catch (e: NoSuchMethodException) {
                // Each reflection failure is only printed, and setup continues.
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }
    }

    override fun setupListeners() {
    }

    override fun clearCache() {
        itemStates.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling after super is harmless, since cancel on a finished or already cancelled job
        // does nothing.
        loadJob?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        itemStates.clear()
    }

    override fun onResume() {
        super.onResume()
        
        activity?.let {
            // The native ad is requested again on every resume, with JunkCleanStep 6 run on load.
            AdsManager.instance.loadNative(
                it,
                binding?.banner as? ViewGroup,
                "ac_junk_file",
                onLoaded = JunkCleanStep(this@JunkFileFragment, 6)
            )
        }
    }

    /**
     * Always returns true, so the default back handling never runs and the chosen dialog decides
     * what happens next.
     */
    override fun shouldHandleBack(): Boolean {
        val step1 = JunkCleanStep(this, 1)
        val step2 = JunkCleanStep(this, 2)
        
        if (sizeReady) {
            val size = totalCacheSize()
            showSizeDialog(
                sizeToString(size),
                true,
                ConfirmAction(step1, 11),
                ConfirmAction(step2, 13)
            )
        } else {
            showConfirmDialog(true, ConfirmAction(step1, 14))
        }
        
        return true
    }

    /**
     * Only flips the flags; neither the adapter nor the summary is refreshed here.
     */
    fun uncheckAll() {
        for (group in groups) {
            group.isCheck = false
            for (child in group.items) {
                child.isCheck = false
            }
        }
    }

    fun totalCacheSize(): Long {
        // Reset first so that repeated calls do not add onto the previous total; empty groups give
        // 0.
        totalSize = 0L
        for (group in groups) {
            for (child in group.items) {
                totalSize += child.cacheSize
            }
        }
        return totalSize
    }

    fun updateSummary() {
        var totalApps = 0
        
        binding?.tvPkgName?.visibility = View.VISIBLE
        binding?.tvPkgName?.text = getResourceString(R.string.can_not_delete_private_data)
        
        selectedSize = 0
        for (group in groups) {
            for (child in group.items) {
                // Counts every child, checked or not, so the message reports all found items.
                totalApps++
                if (child.isCheck) {
                    selectedSize += child.cacheSize
                }
            }
        }
        
        binding?.itemFileCheck?.let { textView ->
            val message = getResourceString(R.string.file_can_be_free_up)
            textView.text = String.format(message, totalApps)
        }
        
        val cleanJunk = getString(R.string.clean_junk_file)
        
        if (selectedSize > 0) {
            binding?.btnCleanUp?.setBackgroundResource(R.drawable.btn_primary_round_battery_blur)
            binding?.btnCleanUp?.let {
                val cacheSize = sizeToString(selectedSize)
                it.text = "$cleanJunk $cacheSize"
            }
        } else {
            // With nothing selected, the button shows a fixed zero label and the gray background.
            binding?.btnCleanUp?.text = "$cleanJunk 0 GB "
            binding?.btnCleanUp?.setBackgroundResource(R.drawable.btn_primary_round_battery_gray)
        }
        
        // Read before the recomputation at the end, so the header shows totalSize as the last
        // totalCacheSize call left it.
        val size = totalSize
        val tvTotalCache = binding?.tvTotalCache
        val tvType = binding?.tvType
        
        // Without header views, the total is still recomputed before returning.
        if (tvTotalCache == null || tvType == null) {
            totalCacheSize()
            return
        }
        
        if (size <= 0) {
            tvTotalCache.text = "0.0"
            tvType.text = "MB"
        } else {
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // For example, 1,572,864 bytes gives log base 1024 of about 2.06, which truncates to
            // 2, and 1572864 / 1048576 = 1.5 is shown as "1.5" "MB". Locale.US fixes "." as the
            // decimal separator.
            val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
            tvTotalCache.text = DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US))
                .format(size / Math.pow(1024.0, digitGroups.toDouble()))
                .toString()
            tvType.text = units[digitGroups]
        }
        
        totalCacheSize()
    }

    /**
     * Uses the default locale, unlike the header, and returns "0" for non-positive sizes; for
     * example, 1536 becomes "1.5 KB".
     */
    private fun sizeToString(size: Long): String {
        return if (size <= 0) {
            "0"
        } else {
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
            DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, digitGroups.toDouble())) + " " + units[digitGroups]
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        
        /**
         * Both guards must pass before showJunkResult is launched on the fragment's
         * lifecycleScope, whose default dispatcher is the main thread.
         */
        @JvmStatic fun launchScan(fragment: JunkFileFragment) {
            if (fragment.activity?.isFinishing != true &&
                fragment.activity?.isDestroyed != true
            ) {
                fragment.lifecycleScope.launch { fragment.showJunkResult() }
            }
        }
    }
}
