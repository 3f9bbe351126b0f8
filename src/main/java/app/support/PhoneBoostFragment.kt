package app.support

import android.app.usage.StorageStatsManager
import android.content.pm.IPackageStatsObserver
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvetec.saver.controller.model.TaskInfo
import com.calvetec.saver.databinding.FragmentBoostBinding
import com.calvetec.saver.utils.CommonAction
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PhoneBoostFragment : BaseScreenFragment<FragmentBoostBinding>() {

    // Task list for app selection
    val taskList = ArrayList<TaskInfo>()

    // Adapter for the app list
    var adapter: AppSelectAdapter2? = null

    // Type of boost — passed via arguments
    @JvmField var boostType: CleanFeature = CleanFeature.PHONE_BOOST

    // Set to true when the scan is started
    var loaded = false

    var canShowAd = false

    // Cache of views
    private val cachedViews = mutableMapOf<Any, Any>()

    // Job of the scan coroutine
    var loadJob: Job? = null

    // Fragment destroyed flag
    var destroyed = false

    override fun getLayoutId(): Int = R.layout.fragment_boost

    override fun getScreenName2(): String = "ac_phone_boost"

    override fun setupUi() {
        // Initialize adapter with the task list
        adapter = AppSelectAdapter2(context, 1, taskList, null)

        // Default layout: vertical LinearLayoutManager
        binding?.listCacheJunk?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Customize layout based on boost type (ordinals follow the declaration order of CleanFeature)
        when (boostType.ordinal) {
            // Ordinals other than 1, 2 and 4 keep the vertical list and the adapter's default view
            // type.
            1 -> {
                // Grid layout with span = 3
                binding?.listCacheJunk?.layoutManager = GridLayoutManager(context, 3)
                adapter?.setViewType(2)
            }
            2, 4 -> {
                // Keep the default vertical layout
                adapter?.setViewType(1)
            }
        }

        // Random value between 10 and 30 for the adapter
        val scale = (10 + Math.random() * 20).toFloat()
        // Math.random() is in [0, 1), so scale is in [10, 30) and truncates to an integer from 10
        // to 29.
        adapter?.scale = scale.toInt()

        // Set adapter to RecyclerView
        binding?.listCacheJunk?.adapter = adapter

        // Set item callback of the adapter
        adapter?.usageStats = ActionHolder(this, 2)

        // Read the stored flag for this boost type
        val currentPrefs = PrefsHolder.getPrefs(null)
        // The ad may show only if the stored prefs have not marked this boost type as shown.
        canShowAd = !currentPrefs.isShown(boostType)

        System.currentTimeMillis()

        // Mark scan as started
        loaded = true

        // Set gradient animation background for header
        val gradientDrawableFromRes = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_boost_gradient_animation_blue_red
        )
        // A drawable that is not an AnimationDrawable gives null, which clears the header
        // background and skips the fade and start calls.
        val gradientDrawable = gradientDrawableFromRes as? AnimationDrawable

        binding?.tvNew2?.background = gradientDrawable
        // Each frame change cross-fades over 1500 ms in and out; both durations are set before
        // start().
        gradientDrawable?.setExitFadeDuration(1500)
        gradientDrawable?.setEnterFadeDuration(1500)
        gradientDrawable?.start()

        // Show bottom action layout and search view
        binding?.llBottomBtn?.visibility = View.VISIBLE
        binding?.radarScan?.visibility = View.VISIBLE

        // Set status text and unit symbol based on boost type
        when (boostType.ordinal) {
            1 -> {
                binding?.sizeNumber?.setText(getResourceString(R.string.text_measuring_temperature))
                binding?.quantity?.setText("°C")
            }
            // Ordinals 2 and 4 share the scanning text and "%" unit. Ordinal 1 shows temperature
            // in "°C". Other ordinals leave both texts unchanged.
            2, 4 -> {
                binding?.sizeNumber?.setText(getResourceString(R.string.scaning))
                binding?.quantity?.setText("%")
            }
        }

        // Initialize some variable holders (for passing values across lambdas)
        val mo = SerializableValue()
        mo.value = Pair(0L, 0L)

        val vh = BoostAnimationLambda(this, 1)
        val vh1 = BoostAnimationLambda(this, 2)

        // Get PackageManager instance
        val package_manager = context?.packageManager

        // Use reflection to access hidden API: getPackageSizeInfo
        val getPackageSizeInfo = package_manager?.javaClass?.getMethod(
            "getPackageSizeInfo",
            String::class.java,
            IPackageStatsObserver::class.java
        )

        // Prepare message depending on boost type
        val s = when (boostType) {
            // Every type other than PHONE_BOOST uses the power-save message format.
            CleanFeature.PHONE_BOOST -> getResourceString(R.string.text_format_boost_phone_boost)
            else -> getResourceString(R.string.text_format_boost_power_save)
        }

        // Prepare the storage stats manager if on Android 8.0+
        val storage_stats_manager = if (Build.VERSION.SDK_INT >= 26) {
            try {
                // StorageStatsManager exists only from API 26, hence the version check. A lookup
                // failure yields null instead of stopping setup.
                context?.getSystemService("storagestats") as? StorageStatsManager
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        // Launch the scan coroutine
        loadJob = lifecycleScope.launch(Dispatchers.Main) {
            BoostAnimationTask(
                this@PhoneBoostFragment,
                mo,
                vh1,
                vh,
                s,
                storage_stats_manager,
                getPackageSizeInfo!!
            ).run()
        }
    }

    override fun setupData() {
        activity?.let {
            AdsManager.instance.showAd(
                it,
                "ac_phone_boost",
            )
        }
        // Set boost type from arguments
        boostType = arguments?.getSerializable("data open boost screen") as? CleanFeature
            ?: CleanFeature.PHONE_BOOST

        activity?.let {
            AdsManager.instance.loadNative(it, binding?.line as? ViewGroup, "ac_phone_boost", trackingScreen = "ac_phone_boost", layoutType = AdsLayoutType.ROUND_ALL_LAYOUT, onFailed = BoostScreenAction(this, 2))
        }
        activity?.let {
            AdsManager.instance.loadBanner(it, binding?.clShadow as? ViewGroup, "ac_phone_boost", trackingScreen = "ac_phone_boost", onFailed = BoostScreenAction(this, 3))
        }

        // Setup header view: action and title
        binding?.headerView?.setLeftAction(CommonAction(null, BoostScreenAction(this, 4), 0), null)
        // The title follows boostType, so it must be read after the argument is applied above.
        val title = getResourceString(boostType.titleRes)
        binding?.headerView?.setTitle(title)

        // Set header background
        binding?.tvNew2?.setBackgroundResource(R.drawable.background_boost_gradient_blue)

        // Setup UI for different boost types (ordinals follow the declaration order of CleanFeature)
        when (boostType.ordinal) {
            // Overheating apps
            1 -> {
                binding?.tvTitleModel?.setText(R.string.cpu_heating_app)
                binding?.tvPromptToClean?.setText(R.string.cool_down)
                binding?.percentText?.visibility = View.VISIBLE
                binding?.fgBoosted?.visibility = View.VISIBLE
                binding?.fgBoosting?.visibility = View.GONE
                binding?.percentText?.setText("°C")

                // Show message describing overheat cause
                binding?.tvGbUnit?.text =
                    getResourceString(R.string.text_cause_the_device_to_heat_up)
            }

            // RAM cleanup
            2 -> {
                binding?.tvTitleModel?.setText(R.string.text_clear_ram)
                binding?.tvPromptToClean?.setText(R.string.text_save_up_to)
                binding?.percentText?.setText("%")
                binding?.percentText?.visibility = View.VISIBLE
                binding?.fgBoosted?.visibility = View.VISIBLE
                binding?.fgBoosting?.visibility = View.GONE

                // Show recommendation for app hibernation
                binding?.tvGbUnit?.text = getResourceString(R.string.recomen_dation_hiberate)
            }

            // Battery draining apps
            4 -> {
                binding?.tvTitleModel?.setText(R.string.battery_draining_app)
                binding?.tvPromptToClean?.setText(R.string.cool_down)
                binding?.percentText?.visibility = View.VISIBLE
                // INVISIBLE keeps the content area's space in the layout while the scan layout is
                // shown in its place.
                binding?.fgBoosted?.visibility = View.INVISIBLE
                binding?.fgBoosting?.visibility = View.VISIBLE

                // Show tips for running apps
                binding?.tvGbUnit?.text = getResourceString(R.string.text_turn_of_running_apps)
            }
        }
    }

    /**
     * This gives the same count as the size of the filtered list in refreshSelection.
     */
    fun countChecked(): Int {
        // Count how many apps are selected
        var isChecked = 0
        for (task in taskList) {
            if (task.isChecked) {
                isChecked++
            }
        }
        return isChecked
    }

    fun refreshSelection() {
        val selectedTasks = taskList.filter { it.isChecked }
        // An empty list gives 0 == 0, so the "checked all" box is ticked while the action button
        // stays disabled.
        val checkedCount = selectedTasks.size
        // savePercent is summed in hundredths of a percent and divided by 100 for display, so
        // values 150 and 230 give 380 and show as "3.8%".
        val totalMemorySaved = selectedTasks.sumOf { it.savePercent }

        // Update "checked all" checkbox
        binding?.checkboxModel1?.isChecked = checkedCount == taskList.size

        // Update selected count text (ex: "3/10")
        binding?.tvTextButton?.text = String.format(
            getResourceString(R.string.text_total_app),
            "$checkedCount/${taskList.size}"
        )

        // Enable/disable action button
        binding?.tvNew?.isEnabled = checkedCount > 0
        // Update hint text and background based on whether items are selected
        if (checkedCount > 0) {
            binding?.tvPromptToClean?.setBackgroundResource(R.drawable.ripper_btn_full_blue_round_all) // Blue background when enabled
            when (boostType.ordinal) {
                2, 4 -> {
                    binding?.tvPromptToClean?.text =
                        runCatching {
                            getResourceString(R.string.text_save_up_to) + " ${String.format(
                                "%.1f",
                                totalMemorySaved / 100.0f
                            )}%"
                        }.getOrDefault(
                            getResourceString(R.string.text_save_up_to)
                        )
                }

                else -> {
                    // The remaining types, such as ordinal 1, show the selected count in
                    // parentheses instead of a saving figure.
                    binding?.tvPromptToClean?.text =
                        getResourceString(R.string.cool_down) + "( $checkedCount )"
                }
            }

        } else {
            // Only the background changes here, so the hint keeps whatever text the last selection
            // set.
            binding?.tvPromptToClean?.setBackgroundResource(R.drawable.ripper_btn_full_grey_round_all) // Grey background when disabled
        }

    }

    override fun setupListeners() {

        binding?.checkboxModel1?.let {
            it.setOnClickListener(BoostClickListener(this, 0))
        }
        binding?.tvNew?.let {
            it.setOnClickListener(BoostClickListener(this, 1))
        }
        binding?.imageModel?.let {
            CommonUtils.setClickAction(it , BoostAnimationLambda(this, 0))
        }
    }

    override fun onDestroyView() {

        // Clear cached views
        super.onDestroyView()
        cachedViews.clear()
    }

    override fun onDestroy() {
        // The flag is set before the scan job is cancelled, so it is already true when
        // cancellation reaches the job.
        destroyed = true
        super.onDestroy()

        loadJob?.cancel()
    }

    override fun shouldHandleBack(): Boolean {
        val jm = BoostScreenAction(this, 0)
        val uh = BoostScreenAction(this, 1)
        if (!loaded) {
            // Track back press
            Analytics.tertiaryInstance.trackFlowApp(
                context,
                Pair("function_name", "click_back_phone_booster_screen")
            )

            // If apps are selected, the dialog offers both actions. With nothing selected, the
            // exit action runs at once.
            if (countChecked() > 0) {
                // If apps are selected, ask user before exiting
                showSizeDialog(countChecked().toString(), false, ConfirmAction(jm, 17), ConfirmAction(uh, 18))
            } else {
                jm.invoke()
            }
        } else {
            // Track back press while the scan is running
            Analytics.tertiaryInstance.trackFlowApp(
                context,
                Pair("function_name", "click_back_load_phone_booster_screen")
            )
            // While loaded is true, every back press asks for confirmation, whatever is selected.
            showConfirmDialog(confirmAction = ConfirmAction(jm, 19))
        }
        return true // Always return true to consume the back press
    }

    companion object {

        const val MODE_NONE: Int = 0

        @JvmStatic
        fun computeDelay(
            instance: PhoneBoostFragment,
            size: Int
        ): Int {
            // Sizes up to 2 wait 600. Sizes 3 to 15 add 228 per item beyond 2, so 10 gives 2424
            // and 15 gives 3564. Above 15 the base restarts at 2564 plus 138 per item beyond 15,
            // so 16 gives 2702. From size 49 (7256) the result is capped at 7200; size 48 still
            // gives 7118.
            return if (size > 2) {
                (if (size > 15) 2564 + (size - 15) * 138 else 600 + (size - 2) * 228).coerceAtMost(7200)
            } else 600
        }
    }
}
