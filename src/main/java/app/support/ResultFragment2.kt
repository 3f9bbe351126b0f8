/*
 * Shows the result screen after a cleaning feature finishes, with a summary text, a header for the
 * feature, ads and cards that suggest other features. newInstance packs the choices into the
 * fragment arguments. setupData reads them back, sets resultType, fills the header and texts,
 * posts ResultAnimationTask2 and loads native and banner ads. setupUi turns
 * SuggestConfig.suggestList, minus resultType, into one highlighted card and further cards through
 * bindSuggestCard, and writes notification flags to PrefsHolder. Back presses, the header action
 * and failed ads all go through CleanResultAction with different codes.
 */
package app.support

import android.os.Bundle

import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.calvetec.saver.controller.service.ServiceController
import com.calvetec.saver.databinding.FragmentResultBinding
import com.calvetec.saver.utils.CommonAction
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.huawei.jncell.jndcgj.R
import kotlin.random.Random

class ResultFragment2 : BaseBindingFragment<FragmentResultBinding>() {

    companion object {
        /**
         * The result screen of feature: freeUpRam and extraRamSpace are its two texts, and
         * without canBack closing it goes back to home.
         */
        fun newInstance(
            feature: CleanFeature?,
            canBack: Boolean,
            freeUpRam: String?,
            extraRamSpace: String?,
            isShowInterstitialAds: Boolean,
            isNeedReSum: Boolean,
            isNeedFillRam: Boolean,
            screenAds: String,
            isRemoveAdsWhenBack: Boolean
        ): ResultFragment2 = ResultFragment2().apply {
            // The feature id and the two texts are written only when non-null. Without them,
            // setupData falls back to JUNK_FILES and to an empty message or the cleaned_device
            // string. canBack is stored inverted under KEY_ENABLE_CLEAR_TASK.
            arguments = Bundle().apply {
                feature?.let { putInt("data open result screen", it.id) }
                freeUpRam?.let { putString("KEY_STRING_RESULT", it) }
                extraRamSpace?.let { putString("KEY_STRING_RESULT_2", it) }
                putBoolean("KEY_STRING_TITLE_RESULT", isNeedReSum)
                putBoolean("KEY_ENABLE_FULL_ADS", isShowInterstitialAds)
                putBoolean("KEY_ENABLE_CLEAR_TASK", !canBack)
            }
        }
    }

    /**
     * Set in setupData from the arguments, with JUNK_FILES as the fallback. setupUi leaves it out
     * of the suggestions, and onDestroy marks it done.
     */
    @JvmField var resultType: CleanFeature? = null
    val viewCache: MutableMap<Any, Any> = mutableMapOf()
    /**
     * Copied from KEY_ENABLE_CLEAR_TASK in setupData, which is true when newInstance got canBack
     * false.
     */
    @JvmField var clearTaskEnabled: Boolean? = false
    /**
     * Stays -1 unless setupData picks a value from 15 to 58, since nextInt excludes 59. It does so
     * when the arguments are missing or KEY_STRING_TITLE_RESULT is true.
     */
    @JvmField var randomDelay: Int = -1
    /** Set by OpenResultAction; handed on to the feature screen a suggestion card opens. */
    @JvmField var keepAlive = false

    override fun getLayoutId(): Int = R.layout.fragment_result

    override fun setupUi() {

        val suggestFeatures = mutableListOf<CleanFeature>()
        // Entries equal to resultType are skipped, and with resultType null every entry is kept.
        // For a five-entry list that contains resultType, four remain.
        for (i in 0 until SuggestConfig.suggestList.size) {
            if (resultType != null) {
                if (SuggestConfig.suggestList[i] != resultType) {
                    suggestFeatures.add(SuggestConfig.suggestList[i])
                }
            } else {
                suggestFeatures.add(SuggestConfig.suggestList[i])
            }
        }

        // random() throws NoSuchElementException if nothing is left. The pick is removed so that
        // it fills only the highlighted slot (-1) and is not bound again below.
        suggestFeatures.random().apply {
            suggestFeatures.remove(this)
            bindSuggestCard(this, -1)
        }

        // This flag is written for every feature. The branches below add per-feature flags, and
        // updateNotification runs only after all the writes.
        PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_UPDATE_NOTI", true)

        when (resultType) {
            CleanFeature.JUNK_FILES -> {
                PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_UPDATE_NOTI_JUNK_FILE", true)
                PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_UPDATE_NOTI", false)
                PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_UPDATE_NOTI", true)
            }
            CleanFeature.PHONE_BOOST -> {
                PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_UPDATE_NOTI", true)
                PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_UPDATE_NOTI", true)
            }
            CleanFeature.CPU_COOLER -> {
                PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_UPDATE_NOTI_CPU_COOLER", true)
            }
            else -> {}
        }

        ServiceController.instance?.updateNotification()

        // The rest are shuffled into slots 0 to 3. For example, three left fill slots 0 to 2, and
        // slot 3 is not bound by this call.
        suggestFeatures.shuffle()
        suggestFeatures.forEachIndexed { index, it -> bindSuggestCard(it, index) }
    }

    override fun setupData() {
        // The header's left action runs CleanResultAction with code 1, unlike the code 0 used for
        // back presses.
        binding?.header?.setLeftAction(
            CommonAction(null, CleanResultAction(this, 1), 0),
            null
        )
        Analytics.tertiaryInstance.trackFlowApp(
            context, Pair("action_name", "open_result")
        )
        // A missing id reads as 0. If toCleanCategory returns null, the screen treats the result
        // as JUNK_FILES.
        val feature = arguments?.getInt("data open result screen", 0)?.let { SuggestConfig.toCleanCategory(it) }
            ?: CleanFeature.JUNK_FILES
        resultType = feature

        binding?.header?.setTitle(getResourceString(feature.titleRes))

        val msg = arguments?.getString("KEY_STRING_RESULT") ?: ""
        clearTaskEnabled = arguments?.getBoolean("KEY_ENABLE_CLEAR_TASK", false)
        val subtitle =
            arguments?.getString("KEY_STRING_RESULT_2") ?: getResourceString(R.string.cleaned_device)

        binding?.tvDesFirst?.text = HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // This is true for missing arguments or a true flag, which picks a random delay. Only an
        // explicit false takes the else branch, which sets the image: cool-down for boost, cooler
        // and uninstall, rocket for the rest.
        if (arguments == null || arguments?.getBoolean("KEY_STRING_TITLE_RESULT") != false) {
            randomDelay = Random.nextInt(15, 59)
        } else {
            binding?.imvOptimized?.setImageResource(
                when (resultType) {
                    CleanFeature.PHONE_BOOST, CleanFeature.CPU_COOLER, CleanFeature.APP_UNINSTALL -> R.drawable.ic_result_cool_down
                    else -> R.drawable.ic_result_rocket
                }
            )
        }
        binding?.tvDes?.text = subtitle
        binding?.tvDes?.visibility = View.VISIBLE

        // Unlike the check above, a missing key reads as false here. Only missing arguments give
        // true.
        val isQuickScan = arguments?.getBoolean("KEY_STRING_TITLE_RESULT") ?: true

        // The animation task runs 680 ms after posting, on the root view's queue.
        binding?.root?.postDelayed(
            ResultAnimationTask2(this, isQuickScan, 1),
            680L
        )


        activity?.let {
            // If the native ad fails, CleanResultAction runs with code 2. A banner failure below
            // uses code 3.
            AdsManager.instance.loadNative(it, binding?.nativeAds as ViewGroup, "result_screen", trackingScreen = "result_screen", layoutType = AdsLayoutType.ROUND_ALL_LAYOUT, onFailed = { CleanResultAction(this, 2).invoke() })
        }
        activity?.let {
            AdsManager.instance.loadBanner(it, binding?.adsBanner as? ViewGroup, "result_screen", trackingScreen = "result_screen", onFailed = { CleanResultAction(this, 3).invoke() })
        }

    }

    override fun setupListeners() {}

    override fun clearCache() {
        viewCache.clear()
    }

    fun bindSuggestCard(feature: CleanFeature, index: Int) {
        // -1 is the highlighted card, 0..3 are the cards below it
        val cardBinding = when (index) {
            -1 -> binding?.suggestFirst
            0 -> binding?.suggestSecond
            1 -> binding?.suggestThird
            2 -> binding?.suggestFourth
            3 -> binding?.suggestFifth
            else -> null
        }
        // The card is shown before the feature is matched, so a feature outside the five branches
        // leaves it visible with the layout's own content.
        cardBinding?.root?.isVisible = true

        when (feature) {
            CleanFeature.JUNK_FILES -> {
                cardBinding?.apply {
                    icon.setImageResource(R.drawable.ic_junk_file_home)
                    title.text = getResourceString(R.string.clean)
                    description.text = getResourceString(R.string.text_junk_suggest)
                    actionButton.text = getResourceString(R.string.text_clean_now)
                    actionButton.setBackgroundResource(R.drawable.ripper_btn_suggest_clean)
                    // Each branch gives ResultActionClickListener a distinct code, from 0 for junk
                    // files up to 4 for app uninstall.
                    root.setOnClickListener(ResultActionClickListener(this@ResultFragment2, 0))
                }
            }

            CleanFeature.PHONE_BOOST -> {
                cardBinding?.apply {
                    icon.setImageResource(R.drawable.ic_phone_booster_home)
                    title.text = getResourceString(R.string.txt_home_fun_boost)
                    description.text = getResourceString(R.string.text_phone_boost_suggest)
                    actionButton.text = getResourceString(R.string.txt_home_fun_boost)
                    actionButton.setBackgroundResource(R.drawable.ripper_btn_suggest_speed_up)
                    root.setOnClickListener(ResultActionClickListener(this@ResultFragment2, 1))
                }
            }

            CleanFeature.POWER_SAVING -> {
                cardBinding?.apply {
                    icon.setImageResource(R.drawable.ic_power_saving_home)
                    title.text = getResourceString(R.string.txt_home_fun_power_save)
                    description.text = getResourceString(R.string.text_battery_suggest_result)
                    actionButton.text = getResourceString(R.string.optimize)
                    actionButton.setBackgroundResource(R.drawable.ripper_btn_suggest_power_save)
                    root.setOnClickListener(ResultActionClickListener(this@ResultFragment2, 2))
                }
            }

            CleanFeature.CPU_COOLER -> {
                cardBinding?.apply {
                    icon.setImageResource(R.drawable.ic_cpu_cooler_home)
                    title.text = getResourceString(R.string.cpu_cooler)
                    description.text = getResourceString(R.string.text_cpu_suggest_result)
                    actionButton.text = getResourceString(R.string.cool_down)
                    actionButton.setBackgroundResource(R.drawable.ripper_btn_suggest_cpu)
                    root.setOnClickListener(ResultActionClickListener(this@ResultFragment2, 3))
                }
            }

            CleanFeature.APP_UNINSTALL -> {
                cardBinding?.apply {
                    icon.setImageResource(R.drawable.ic_suggest_app_manager)
                    title.text = getResourceString(R.string.text_app_manager)
                    description.text = getResourceString(R.string.text_app_manager_des)
                    actionButton.text = getResourceString(R.string.text_app_btn_manager)
                    actionButton.setBackgroundResource(R.drawable.ripper_btn_suggest_app_manager)
                    root.setOnClickListener(ResultActionClickListener(this@ResultFragment2, 4))
                }
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only if resultType was set, which setupData does.
        resultType?.let { PrefsHolder.getPrefs(null).markCategoryDone(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun shouldHandleBack(): Boolean {
        // Returning true after running CleanResultAction with code 0 marks the back press as
        // handled here.
        CleanResultAction(this, 0).invoke()
        return true
    }
}
