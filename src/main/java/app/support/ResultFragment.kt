/*
 * Shows the screen that follows a finished cleaning feature. setupData reads the feature index and
 * optional HTML text from the arguments, fills the title and the two description views, records
 * progress in PrefsHolder and loads a native ad. setupUi then picks one other feature at random
 * for the suggestion card, hides matching rows in the optimize list, updates notification flags
 * and wires the buttons to clickSuggest. selectedType is the shared state that setupData sets and
 * setupUi, setupResultListeners and onDestroy read; if setupUi runs while it is still null, no
 * feature is excluded from the suggestions.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.controller.service.ServiceController
import com.calvetec.saver.databinding.AcitivityResultBinding
import com.calvetec.saver.ui.ActBase
import com.calvetec.saver.ui.main.MainActivity
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.huawei.jncell.jndcgj.R

class ResultFragment : BaseBindingFragment<AcitivityResultBinding>() {

    /**
     * Set once in setupData; falls back to JUNK_FILES when there are no arguments or the stored
     * index maps to null.
     */
    @JvmField var selectedType: CleanFeature? = null
    /**
     * Becomes null when the fragment has no arguments, because the read goes through arguments?.
     */
    @JvmField var enableClearTask: Boolean? = false
    /** Set by OpenResultAction; handed on to the feature screen a suggestion opens. */
    @JvmField var keepAlive = false


    companion object {}


    override fun getLayoutId(): Int {
        return R.layout.acitivity_result
    }

    override fun getToolbar(): View? {
        return binding?.headerLayout?.root
    }

    override fun setupData() {
        setBackButton(true) { closeResult() }

        Analytics.tertiaryInstance.trackFlowApp(context, Pair("action_name", "open_result"))

        // A missing key reads as 0, which SuggestConfig.toCleanCategory turns into a category or
        // null.
        val typeIdx =
            this.arguments?.let { SuggestConfig.toCleanCategory(it.getInt("data open result screen", 0)) }
        selectedType = typeIdx ?: CleanFeature.JUNK_FILES

        // A missing or blank string sends the let block below to the feature's own descRes text
        // instead of the HTML.
        val stringExtra = arguments?.getString("KEY_STRING_RESULT") ?: ""
        enableClearTask = arguments?.getBoolean("KEY_ENABLE_CLEAR_TASK", false)

        val stringExtraRAM = arguments?.getString("KEY_STRING_RESULT_RAM")
        if (stringExtraRAM == null) {
            getResourceString(R.string.cleaned_device)
        }

        selectedType?.let { safeType ->
            setToolbarTitle(getResourceString(safeType.titleRes))
            // The same parsed HTML goes into both description views; API 24 and later use
            // FROM_HTML_MODE_COMPACT, older versions use the one-argument overload.
            if (!stringExtra.isBlank()) {
                val textTemp =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        Html.fromHtml(stringExtra, Html.FROM_HTML_MODE_COMPACT)
                    else
                        Html.fromHtml(stringExtra)
                binding?.descriptionText?.text = textTemp
                binding?.secondDescriptionText?.text = textTemp
            } else {
                binding?.secondDescriptionText?.text = getResourceString(safeType.descRes)
                binding?.descriptionText?.text = getResourceString(safeType.descRes)
            }
        }

        // This runs after the let block, so its texts win. POWER_SAVING, PHONE_BOOST and
        // CPU_COOLER replace both descriptions with fixed strings. NOTIFICATION_MANAGER replaces
        // only descriptionText. JUNK_FILES keeps the argument or descRes text and sets only the
        // title.
        when (selectedType) {
            CleanFeature.JUNK_FILES -> {
                binding?.title?.text = getResourceString(R.string.cleaned)

                // Marks junk cleaning as done and stores the current time in epoch milliseconds
                // under the remind key.
                PrefsHolder.getPrefs(null).markCategoryDone(CleanFeature.JUNK_FILES)
                PrefsHolder.getPrefs(null)
                    .putLong("KEY_LAST_TIME_CLEAN_APP_REMIND", System.currentTimeMillis())
            }

            CleanFeature.POWER_SAVING -> {
                binding?.title?.text = getResourceString(R.string.optimized)
                binding?.descriptionText?.text = getResourceString(R.string.extend_battery_save)
                binding?.secondDescriptionText?.text = getResourceString(R.string.extend_battery_save)
                binding?.descriptionText?.text = getResourceString(R.string.extend_battery_save)
            }

            CleanFeature.PHONE_BOOST -> {
                binding?.title?.text = getResourceString(R.string.optimized)
                binding?.descriptionText?.text = getResourceString(R.string.phone_boost_succesful)
                binding?.secondDescriptionText?.text =
                    getResourceString(R.string.phone_boost_succesful)
            }

            CleanFeature.CPU_COOLER -> {
                binding?.title?.text = getResourceString(R.string.optimized)

                binding?.secondDescriptionText?.text =getResourceString(R.string.text_des_cpu_result)
                binding?.descriptionText?.text =getResourceString(R.string.text_des_cpu_result)

            }

            CleanFeature.NOTIFICATION_MANAGER -> {
                binding?.descriptionText?.text = getResourceString(R.string.cleaned)
            }

            else -> {}

        }

        binding?.rootLayout?.visibility = View.VISIBLE
        binding?.descriptionText?.visibility = View.VISIBLE
        // The listeners start 680 ms later through the animateDone view's queue; if that view is
        // null, no post happens and setupResultListeners never runs.
        binding?.animateDone?.postDelayed({

            setupResultListeners()
        }, 680)

        activity?.let {
            AdsManager.instance.loadNative(it, binding?.nativeAdContainer as ViewGroup, "result_screen", trackingScreen = "result_screen", layoutType = AdsLayoutType.ROUND_ALL_LAYOUT, onFailed = {})
        }

    }

    /**
     * Finishes the whole host activity rather than popping this fragment; both the toolbar back
     * button and shouldHandleBack end here.
     */
    private fun closeResult() {
        activity?.finish()
    }

    override fun setupListeners() {}

    private fun setupResultListeners() {
        runCatching {
            val safeType = selectedType ?: return@runCatching
            when (safeType) {
                CleanFeature.POWER_SAVING -> {

                }

                CleanFeature.JUNK_FILES -> {

                }

                CleanFeature.CPU_COOLER -> {

                }

                CleanFeature.PHONE_BOOST  -> {

                }

                else -> {

                }
            }
        }
    }

    /**
     * Scales by the activity's display density and rounds half up. For example, 15 dp at density
     * 1.5 gives 22.5, which rounds to 23. If anything throws, the input comes back unconverted.
     */
    fun dpToPx(dp: Int): Int {
        return runCatching {
            val origin_dp = dp
            val displayMetrics = activity?.resources?.displayMetrics
            val dp = origin_dp.toFloat()
            java.lang.Math.round(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dp,
                    displayMetrics
                )
            )
        }.getOrElse { dp }
    }

    /**
     * Only typeAction 0 casts category; the row buttons pass the fragment itself with 4 to 7, so
     * it is never cast.
     */
    private fun clickSuggest(category: Any, typeAction: Int) {
        // The card (0) opens its own feature; the rows go through ResultClickListener 4 to 7.
        if (typeAction == 0) openFunctionScreen(category as CleanFeature, keepAlive)
        else ResultClickListener(this, typeAction).onClick(null)
    }

    /**
     * Candidates are the suggestList entries that PrefsHolder.shouldShow accepts, minus
     * selectedType. Example: with four features, selectedType CPU_COOLER and shouldShow false for
     * all of them, the list is empty and the fallback below yields the other three.
     */
    override fun setupUi() {
        val listFeature = mutableListOf<CleanFeature>()
        for (i in 0 until SuggestConfig.suggestList.size) {
            if (PrefsHolder.getPrefs(null).shouldShow(SuggestConfig.suggestList[i])) {
                if (selectedType != null) {
                    if (SuggestConfig.suggestList[i] != selectedType)
                        listFeature.add(SuggestConfig.suggestList[i])
                } else {
                    listFeature.add(SuggestConfig.suggestList[i])
                }
            }
        }

        // Nothing left to suggest: fall back to every feature except the current one
        if (listFeature.isEmpty()) {
            for (i in 0 until SuggestConfig.suggestList.size) {
                if (selectedType != null) {
                    if (SuggestConfig.suggestList[i] != selectedType)
                        listFeature.add(SuggestConfig.suggestList[i])
                } else {
                    listFeature.add(SuggestConfig.suggestList[i])
                }

            }
        }
        binding?.suggestFunctionCard?.visibility = View.VISIBLE


        // random() throws on an empty list, so this relies on suggestList holding at least one
        // feature other than selectedType.
        var random = listFeature.random()
        // The suggested feature already has the card, so its row in the optimize list is hidden.
        when (random.name) {
            "JUNK_FILES" -> {
                binding?.suggestOptimizeItem?.phoneJunkFilesLayout?.visibility = View.GONE
            }
            "PHONE_BOOST" -> {
                binding?.suggestOptimizeItem?.phoneBoosterLayout?.visibility = View.GONE
            }
            "POWER_SAVING"-> {
                binding?.suggestOptimizeItem?.phoneOptimizeLayout?.visibility = View.GONE
            }
            "CPU_COOLER"-> {
                binding?.suggestOptimizeItem?.phoneCoolDownLayout?.visibility = View.GONE
            }
        }
        PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_UPDATE_NOTI", true)
        // The row of the feature just completed is hidden too, so at most two rows disappear, or
        // one when the suggestion and the current feature coincide.
        when (selectedType) {
            CleanFeature.JUNK_FILES -> {
                PrefsHolder.getPrefs(null)
                    .putBoolean("KEY_CHECK_UPDATE_NOTI_JUNK_FILE", true)
                PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_UPDATE_NOTI", false)
                PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_UPDATE_NOTI", true)
                binding?.suggestOptimizeItem?.phoneJunkFilesLayout?.visibility = View.GONE
            }
            CleanFeature.POWER_SAVING -> {
                binding?.suggestOptimizeItem?.phoneOptimizeLayout?.visibility = View.GONE
            }
            CleanFeature.PHONE_BOOST -> {
                PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_UPDATE_NOTI", true)
                PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_UPDATE_NOTI", true)
                binding?.suggestOptimizeItem?.phoneBoosterLayout?.visibility = View.GONE
            }
            CleanFeature.CPU_COOLER -> {
                binding?.suggestOptimizeItem?.phoneCoolDownLayout?.visibility = View.GONE
                PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_UPDATE_NOTI_CPU_COOLER", true)
            }
            else -> {
            }
        }

        // Rebuilds the service notification after the flags above are written; it is skipped when
        // getInstance returns null.
        val bgGarbageService = ServiceController.getInstance()
        bgGarbageService?.updateNotification()

        MyBatteryApp.instance
        val MyApp_to_mainActivity = mutableListOf<ActBase?>()
        // Collects any live MainActivity from the app's activity list; the result only decides
        // whether the CPU cooler flag is written again.
        MyBatteryApp.activeActivities.forEach {
            if (it is MainActivity) {
                MyApp_to_mainActivity.add(it)
            }
        }
        if (MyApp_to_mainActivity.isNotEmpty()) {
            if (selectedType == CleanFeature.CPU_COOLER) {
                PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_UPDATE_NOTI_CPU_COOLER", true)
            }
        }

        if (random.name == "") {
            random = CleanFeature.PHONE_BOOST
        }
        val idx = random
        // The card's icon, texts and button label all come from the chosen feature's resource ids.
        binding?.suggestIcon?.setImageResource(idx.iconRes)
        binding?.suggestDescription?.text = getResourceString(idx.suggestRes)
        binding?.suggestTitle?.text = getResourceString(idx.titleRes)
       binding?.suggestButton?.text = getResourceString(idx.buttonTextRes)
        // The existing background is recolored in place: ShapeDrawable through its paint,
        // GradientDrawable through setColor. Any other drawable type keeps its color.
        val background = binding?.suggestButton?.background
        if (background is ShapeDrawable) {
            background.paint.color = resolveColor(idx.buttonColorRes)
            binding?.suggestButton?.background = background
        } else if (background is GradientDrawable) {
            background.setColor(resolveColor(idx.buttonColorRes))
            binding?.suggestButton?.background = background
        }
        // 0x00000000 is simply 0, the card path in clickSuggest that opens the suggested feature.
        binding?.suggestButton?.setOnClickListener { clickSuggest(random, 0x00000000) }
        // Each row button passes its own code, 4 to 7, which ResultClickListener receives.
        binding?.suggestOptimizeItem?.buttonBoost?.setOnClickListener { clickSuggest(this, 4) }
        binding?.suggestOptimizeItem?.buttonOptimize?.setOnClickListener { clickSuggest(this, 5) }
        binding?.suggestOptimizeItem?.buttonCoolDown?.setOnClickListener { clickSuggest(this, 6) }
        binding?.suggestOptimizeItem?.buttonCpuJunkFile?.setOnClickListener { clickSuggest(this, 7) }

    }

    /**
     * Marks the shown feature as done on teardown; for JUNK_FILES this repeats the mark already
     * made in setupData.
     */
    override fun onDestroy() {
        super.onDestroy()
        selectedType?.let {
            PrefsHolder.getPrefs(null).markCategoryDone(
                it
            )
        }
    }

    /**
     * Returning true reports the back press as handled after the activity is finished.
     */
    override fun shouldHandleBack(): Boolean {
        closeResult()
        return true
    }

    fun setupObservers() {
    }
}
