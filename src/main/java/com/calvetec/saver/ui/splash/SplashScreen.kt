/*
 * Runs the launch screen: it applies the saved language to the context, starts the bundled SDKs
 * and the ad manager, then shows either the terms view or a countdown while a first ad is tried.
 * Inside the AdsManager block, two AdTimeoutTimer instances (built with 0 and 1) and a
 * FetchConfigJob launched on the main dispatcher run alongside the activity's own
 * SpiralCountdownTimer. setupTermsView is where these paths meet. It shows the policy checkbox and
 * start button until the terms are agreed; once they are, it runs pendingAction and clears it so a
 * later call cannot run it again. onCreate ends by logging a retention event that buckets the days
 * since install, and storage-permission results are answered with a toast when denied.
 */
package com.calvetec.saver.ui.splash

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.support.AdTimeoutTimer
import app.support.AdsManager
import app.support.Analytics
import app.support.BooleanHolder
import app.support.FetchConfigJob
import app.support.LocaleHelper
import app.support.ActivityGate
import app.support.PolicyClickListener
import app.support.PolicyLinkSpan
import app.support.PrefsHolder
import app.support.SharedPrefsManager
import app.support.SpiralCountdownTimer
import app.support.SplashNavigator
import app.support.SplashScreenAction

import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.databinding.ActivitySplash1Binding
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction
import com.meltato.sdk.common.sdk_ads.model.dto.FirstAdsType
import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect
import com.tencent.shadow.core.runtime.ShadowActivity

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashScreen : ShadowActivity() {

    /**
     * Null until onCreate calls setContentView; every view access goes through safe calls, so a
     * setupTermsView call made earlier changes no views.
     */
    var binding: ActivitySplash1Binding? = null

    @JvmField var countDownTimer: CountDownTimer? = null
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whatever thread
     * posts it.
     */
    val mainHandler = Handler(Looper.getMainLooper())


    /**
     * Runs before onCreate, so resources resolve in the saved language (default "en"); when
     * getLanguage returns null the original context is passed through unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        var context = newBase
        PrefsHolder.getInstance(null).getLanguage("en")?.let { languageCode ->
            context = newBase?.let {
                LocaleHelper.wrapContext(it, languageCode)
            }
        }
        super.attachBaseContext(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Re-applies the saved language after a configuration change by setting the JVM default
        // locale and a fresh Configuration carrying it.
        PrefsHolder.getInstance(null).getLanguage("en")?.let {
            val locale = Locale(it)
            val resources: Resources = resources
            val configuration: Configuration = Configuration()
            val displayMetrics: DisplayMetrics = resources.displayMetrics

            Locale.setDefault(locale)

            configuration.setLocale(locale)

            // API 24+ goes through createConfigurationContext; older versions update this
            // activity's Resources in place with the current display metrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                createConfigurationContext(configuration)
            } else {
                resources.updateConfiguration(configuration, displayMetrics)
            }
        }
    }

    /**
     * Set in onCreate and consumed only by setupTermsView once the terms are agreed; it is nulled
     * after one invoke.
     */
    var pendingAction:  (() -> Any?)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // Draws edge to edge: no translucent status flag, the app paints the bar background, and
        // layout extends under a transparent status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // On API 23+, light-status-bar mode also switches the status icons to dark so they stay
        // visible on a light background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = Color.TRANSPARENT

        // Must happen before setupTermsView can run, because that method only changes views
        // through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_1)
        MyBatteryApp.instance.initSdks()

        Analytics.tertiaryInstance.trackFlowApp(
            this, Pair(
                "action_name",
                "start_splash"
            )
        )
        pendingAction = SplashScreenAction(this, 4)
        // khởi tạo sdk
        AdsManager.instance.nextScreenAction = CommonAdsAction(SplashScreenAction(this, 5))
        // Inside run, unqualified names resolve on AdsManager first and on this activity only if
        // AdsManager lacks them; for that reason the activity is passed as this@SplashScreen.
        AdsManager.instance.run {
            // A stored blank value also falls back, so both a missing key and "" end up as
            // FirstAdsType.OPEN_AD.value.
            val valueFirstAdsType = SharedPrefsManager.getInstance()
                .getString(
                    "FIRST_ADS_TYPE",
                    FirstAdsType.OPEN_AD.value
                )
            firstAdsType = valueFirstAdsType

            if (firstAdsType.isBlank()) {
                firstAdsType = FirstAdsType.OPEN_AD.value
            }

            // Resets the per-launch ad flags so state left by a previous session does not suppress
            // the start ad.
            isExitAdsShown = false
            isOtherAdsShown = false
            isStartAdsEnabled = true

            countDownTimer = AdTimeoutTimer(
                this@SplashScreen,
                this,
                0
            )

            secondaryTimer = AdTimeoutTimer(
                this@SplashScreen,
                this,
                1
            )

            // tryShowFirstAds is only evaluated when offline, because && short-circuits; each
            // action is nulled right after it runs so it cannot fire twice.
            if (!ActivityGate.isNetworkAvailable(this@SplashScreen) && !tryShowFirstAds()) {
                // Nothing will be shown, so run the pending actions right away
                firstAdsAction?.action?.invoke()
                firstAdsAction = null
                nextScreenAction?.action?.invoke()
                nextScreenAction = null
            }

            // If loader init or the job launch throws, the timer's onFinish is called directly so
            // the splash flow continues without waiting.
            try {
                initAdsLoaders(this@SplashScreen, false)

                // Passed into FetchConfigJob as a shared mutable flag object rather than a plain
                // Boolean.
                val isFetchedConfig = BooleanHolder()

                countDownTimer?.start()

                // Captured before launch, because inside the coroutine block this is the
                // CoroutineScope, not AdsManager.
                val adsManager = this
                scope.launch(Dispatchers.Main) {
                    FetchConfigJob(adsManager, this@SplashScreen, isFetchedConfig, this@SplashScreen)()
                }
            } catch (e: Exception) {
                countDownTimer?.onFinish()
                cancelCountDownTimer()
            }
        }

        val startAdsShown = BooleanHolder()

        SharedPrefsManager.getInstance().run {
            // The first true branch wins: remove-ads, purchase, disabled first ads or no network
            // each skip straight to the terms view; only the remaining case starts the countdown
            // and tries the first ad with the start-ads check.
            when {
                getBoolean("KEY_APP_REMOVE_ADS", false) -> setupTermsView()
                getBoolean("KEY_APP_PURCHASE", false) -> setupTermsView()
                getBoolean(
                    "ADS_KEY_DISABLE_SHOW_FIRST_ADS",
                    false
                ) -> setupTermsView()
                !ActivityGate.isNetworkAvailable(this@SplashScreen) -> setupTermsView()
                else -> {
                    countDownTimer = SpiralCountdownTimer(this@SplashScreen, startAdsShown)
                    countDownTimer?.start()
                    AdsManager.instance.tryShowFirstAds(
                        isNeedCheckStartAds = true,
                        listenerStartAds = { SplashScreenAction(this@SplashScreen, 3).invoke() },
                        listenerOtherAds = PolicyClickListener(this@SplashScreen, 0)
                    )
                }
            }
        }

        try {
            // Sends a "retention" event with the days since first install as "day", for example 3
            // days gives "d3", 10 gives "d$8+", 20 gives "d$14+" and 30 gives "d30".
            FirebaseAnalytics.getInstance(this@SplashScreen)
                ?.apply {
                    val bundle = Bundle()
                    var daysInstall: Long = 0
                    try {
                        val packageInfo = packageManager?.let {
                            getPackageInfo_shadow(it, packageName, 0)
                        }
                        // When no package info comes back, the install time falls back to now, so
                        // daysInstall becomes 0.
                        val installedTime = packageInfo?.firstInstallTime
                            ?: System.currentTimeMillis()

                        val currentTime = System.currentTimeMillis()
                        daysInstall = TimeUnit.MILLISECONDS.toDays(currentTime - installedTime)

                    } catch (e: Exception) {
                    }

                    var result = "d$daysInstall"
                    // The escaped dollar keeps the literal text "$8+"; the ranges do not overlap,
                    // so at most one replacement applies.
                    if (daysInstall in 8..13) result = "d\$8+"
                    if (daysInstall in 14..29) result = "d\$14+"

                    bundle.putString("day", result)

                    logEvent("retention",bundle)

                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Moves on from the splash: the terms view, or the main screen once they are agreed. */
    fun startMainScreen() {
        // Goes through runOnUiThread so timer or ad callbacks on other threads can call it.
        runOnUiThread(SplashNavigator(this, 1))
    }

    fun setupTermsView() {

        // The agreement flag decides the whole method: with no stored value the terms UI is built
        // and pendingAction is kept for later.
        val isAgreedTerm = PrefsHolder.getInstance(null)
            .getBoolean("KEY_TERM_AND_POLICY", false)

        if (!isAgreedTerm) {
            binding?.loadingAnimation?.visibility = View.GONE
            binding?.policyCheckBox?.visibility = View.VISIBLE
            binding?.startButton?.visibility = View.VISIBLE
            binding?.adsDescriptionText?.visibility = View.GONE
            val strPolicy = getString(R.string.txt_policy_splash)
            val strTerm = getString(R.string.text_policy)
            val strPolicy2 = getString(R.string.text_policy_terms)
            // Builds "policy text, space, first link, ' & ', second link"; strSpanPolicy holds
            // R.string.text_policy with PolicyLinkSpan(this, 1), and strSpanTerm holds
            // text_policy_terms with PolicyLinkSpan(this, 0).
            val textSpanned = SpannableStringBuilder("")
            val strSpanPolicy = SpannableString(strTerm)
            val strSpanTerm = SpannableString(strPolicy2)
            strSpanPolicy.setSpan(PolicyLinkSpan(this, 1), 0, strSpanPolicy.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A NORMAL style span over each link's full range keeps the link text from picking up
            // other styling.
            strSpanPolicy.setSpan(StyleSpan(Typeface.NORMAL), 0,
                strSpanPolicy.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            strSpanTerm.setSpan(PolicyLinkSpan(this, 0), 0,
                strSpanTerm.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            strSpanTerm.setSpan(StyleSpan(Typeface.NORMAL), 0,
                strSpanTerm.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            var policySpanned: CharSequence = strPolicy
            // If HTML parsing throws, the raw string stays as the lead-in text.
            try {
                policySpanned =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(
                            strPolicy,
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    } else {
                        Html.fromHtml(strPolicy)
                    }
            } catch (ignored: Exception) {
            }

            textSpanned.append(policySpanned)
            textSpanned.append(" ")
            textSpanned.append(strSpanPolicy)
            textSpanned.append(" & ")
            textSpanned.append(strSpanTerm)

            binding?.policyCheckBox?.text = textSpanned
            // Without LinkMovementMethod the PolicyLinkSpan ranges would render but never receive
            // taps.
            binding?.policyCheckBox?.movementMethod = LinkMovementMethod.getInstance()
            // Remove text highlight when clicked
            binding?.policyCheckBox?.highlightColor = Color.TRANSPARENT

            // The start button hands off to PolicyClickListener(this, 1) rather than invoking
            // pendingAction here.
            binding?.startButton?.setOnClickListener { PolicyClickListener(this, 1)() }
        } else {
            binding?.policyCheckBox?.visibility = View.GONE
            binding?.startButton?.visibility = View.GONE
            binding?.adsDescriptionText?.visibility = View.VISIBLE
        }
        // Only an agreed state reaches pendingAction, so on first launch it waits for a later
        // setupTermsView call after agreement.
        if (!isAgreedTerm) return
        pendingAction?.invoke()
        pendingAction = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for request code 111 are handled; any other code falls through after the
        // super call.
        if (requestCode == 111) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // showRationale starts true when READ_EXTERNAL_STORAGE is missing.
                var showRationale = false
                applicationContext?.let {
                    showRationale = ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                    // On API 30+, all-files access clears it; on older versions a missing
                    // WRITE_EXTERNAL_STORAGE also sets it.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        if (Environment.isExternalStorageManager()) {
                            showRationale = false
                        }
                    } else {
                        showRationale = showRationale || (ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                                && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                && Environment.isExternalStorageManager()))
                    }
                }
                if (showRationale) {
                    // Check User check don't allow permission
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) || !ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        try {
                            Toast.makeText(
                                this,
                                R.string.text_request_storage_permisison,
                                Toast.LENGTH_SHORT
                            )?.show()
                        } catch (ignored: Exception) {
                        }
                        return
                    }
                }
            }
            // Reached when no early return happened; a toast still appears if either READ or WRITE
            // is not granted, including on API 30+ with all-files access.
            if (ContextCompat.checkSelfPermission(
                    this@SplashScreen,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    this@SplashScreen,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                try {
                    Toast.makeText(
                        this,
                        R.string.text_request_storage_permisison,
                        Toast.LENGTH_SHORT
                    )?.show()
                } catch (e: Exception) {
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Package lookups are routed through the Shadow plugin runtime
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getPackageInfo_shadow(manager: PackageManager, packageName: String, flags: Int): PackageInfo? {
            // Looks up the package through PackageManagerInvokeRedirect using this class's class
            // loader; a NameNotFoundException propagates to the caller, where onCreate's inner
            // catch leaves daysInstall at 0.
            return PackageManagerInvokeRedirect.getPackageInfo(
                SplashScreen::class.java.classLoader,
                packageName,
                flags
            )
        }
    }
}
