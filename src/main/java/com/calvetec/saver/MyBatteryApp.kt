/*
 * Application class that prepares a locale-wrapped context, crash reporting, shared preferences,
 * attribution callbacks and a background service when the process starts, and initializes ad,
 * billing and analytics SDKs when initSdks is called. attachBaseContext runs before onCreate and
 * stores the first wrapped context in contextRef; onCreate and updateContextLocale later replace
 * it. The companion holds the process-wide instance and the list of live screens that
 * currentActivity and findMainActivity read. setAdsShowing keeps a flag in step with AdsManager
 * and arms a main-thread timer that clears it, and loadOtherAds drives that flag from remote
 * config.
 */
package com.calvetec.saver

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.support.AdjustActivityCallbacks
import app.support.AdsInitListener
import app.support.AdsManager
import app.support.AppShadowApplication
import app.support.BillingHelper
import app.support.CrashAndTokenHelper
import app.support.ConfigLambda
import app.support.ConfigManager
import app.support.DrmHelper
import app.support.ForegroundServiceConnection
import app.support.ImpressionRevenueListener
import app.support.LocaleHelper
import app.support.MapUtils
import app.support.PrefsHolder
import app.support.SharedPrefsManager
import app.support.AppUtils3
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.appsflyer.AppsFlyerLib
import com.calvetec.saver.base.crashreport.BatteryErrorActivity
import com.calvetec.saver.controller.service.ServiceController
import com.calvetec.saver.ui.ActBase
import com.calvetec.saver.ui.main.MainActivity
import com.meltato.sdk.common.sdk_ads.model.db.CommonAdsDataRepository
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.huawei.jncell.jndcgj.R
import com.ironsource.mediationsdk.IronSource
import com.tencent.shadow.core.runtime.ShadowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.acra.ACRA
import org.acra.config.ACRAConfigurationException
import org.acra.config.CoreConfigurationBuilder
import org.acra.ktx.initAcra
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale
import java.util.Vector

open class MyBatteryApp : BaseApp() {

    companion object {
        /**
         * Assigned only in onCreate, so reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: MyBatteryApp
        /**
         * Order matters: currentActivity reads the last entry and findMainActivity the first
         * MainActivity. onCreate replaces the list with a new empty one.
         */
        var activeActivities: MutableList<ActBase> = ArrayList()

        /** The crash-report and app-context helper the rest of the app reaches through here. */
        @JvmField
        val crashReporter: CrashAndTokenHelper = CrashAndTokenHelper.INSTANCE
    }

    /**
     * Starts true; the lifecycle handlers below set it false on ON_STOP and true on ON_START or
     * ON_RESUME.
     */
    var inForeground = true

    /** The most recently opened screen that is still alive. */
    fun currentActivity(): ActBase? = activeActivities.lastOrNull()
    /**
     * Set only after every step of initSdks has run, so a call that throws before the end leaves
     * it false and a later call starts over.
     */
    private var sdkInitialized = false

    /**
     * Weak so it does not pin a context; lateinit, so it must be assigned (first in
     * attachBaseContext with a non-null base) before any read.
     */
    lateinit var contextRef: WeakReference<Context>

    /**
     * Re-wraps the held context in the stored language, with "en" as the default. If the weak
     * reference has been cleared, context ends up null and contextRef keeps its old value.
     */
    fun updateContextLocale() {
        val current = contextRef.get()
        val currentLanguage = PrefsHolder.getPrefs(current)
            .getLanguage("en")
        val context = if (currentLanguage != null) {
            current?.let { it1 -> LocaleHelper.wrapContext(it1, currentLanguage).applicationContext }
        } else {
            current
        }
        if (context != null) {
            contextRef = WeakReference(context)
        }
    }

    /**
     * Wraps the base context in the stored language before the framework uses it. Because super
     * receives the wrapped context, the whole application runs with that locale.
     */
    override fun attachBaseContext(base: Context?) {
        if (base != null) {
            // Stored at once so contextRef holds the raw base even if wrapping below yields
            // nothing.
            contextRef = WeakReference(base)
        }
        // The device language becomes the fallback for the stored setting, e.g. a first locale of
        // de-DE gives "de". runCatching covers lookups that throw, such as get(0) on an empty
        // locale list; failure or a blank result falls back to "en".
        val lang = runCatching {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) base?.resources?.configuration?.locales?.get(0)
            else base?.resources?.configuration?.locale)?.language
        }.getOrNull() ?: ""
        val prefs = PrefsHolder.getPrefs(base)
        val currentLanguage = if (lang.isBlank()) "en" else lang
        val localeCode: String? = prefs.getLanguage(currentLanguage);
        var context: Context? = base;
        // The base is kept unchanged when no language is stored or when wrapping returns null.
        if (localeCode != null && base != null) {
            val localizedContext: Context? = LocaleHelper.wrapContext(base, localeCode)
            if (localizedContext != null) {
                context = localizedContext;
            }
        }
        if (context != null) {
            contextRef = WeakReference(
                context
            )
        }
        super.attachBaseContext(context);
    }

    /**
     * Created on first use and bound to the main looper, so the ad reset task always runs on the
     * UI thread.
     */
    private val mainHandler: Lazy<Handler?> = lazy<Handler?> { Handler(Looper.getMainLooper()) }
    fun getMainHandler(): Handler? = mainHandler.value

    fun findMainActivity(): MainActivity? = activeActivities.firstOrNull { it is MainActivity } as? MainActivity

    // Init all SDKs once
    fun initSdks() {
        if (sdkInitialized) return
        AdjustActivityCallbacks.getInstance()

        Firebase.initialize(this);

        FirebaseApp.initializeApp(this)

        // Failures are swallowed so that the SDKs after this block still initialize.
        try {
            AppLovinSdk.getInstance(this).mediationProvider = AppLovinMediationProvider.MAX
            AppLovinSdk.initializeSdk(this) { }
        } catch (e : Exception) {}

        try {
            // On API 28+ WebView refuses to share one data directory between processes of an app.
            // The main process name equals packageName, so only secondary processes get a suffix,
            // and it must be set before any WebView is used there.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                val processName = getSystemService(ACTIVITY_SERVICE)
                    .let { it as? ActivityManager }
                    ?.runningAppProcesses?.firstOrNull { it.pid == android.os.Process.myPid() }
                    ?.processName

                if (processName != null && packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
            // Inside the same try as the process-name lookup, so an exception there also skips
            // MobileAds.
            MobileAds.initialize(this, AdsInitListener(this))
        } catch (e : Exception) {}

        BillingHelper.getInstance().initBilling(this, {}, {})
        runCatching {
            AppsFlyerLib.getInstance().init("id", null, this)
            AppsFlyerLib.getInstance().start(this)
        }

        val context = this

        // Dispatchers.Main dispatches rather than running at once, so when this is called on the
        // main thread the property assignments below finish before initAdsConfig starts.
        AdsManager.instance.run {
            scope.launch (Dispatchers.Main) { initAdsConfig(context) }
            repository = CommonAdsDataRepository.getInstance(context)
            adsEnabled = true
            autoLoad = false
            autoShow = false
            remoteConfig = Firebase.remoteConfig
            val configSettings = remoteConfigSettings { }
            // Both calls are asynchronous and not awaited; the empty settings builder leaves the
            // library defaults.
            remoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
            remoteConfig?.setConfigSettingsAsync(configSettings)
        }

        IronSource.addImpressionDataListener(ImpressionRevenueListener(this))

        sdkInitialized = true
    }

    /**
     * Clears the ad flag when the timer set in setAdsShowing fires.
     */
    private val adsResetTask: Runnable = Runnable { setAdsShowing(false) }

    /**
     * True removes any pending reset and posts a new one 180,000 ms (3 × 60 × 1000) away, so each
     * call extends the window: calls at 0 and 2 minutes clear the flag at 5 minutes. False just
     * cancels the reset. If getMainHandler returns null, no timer is armed.
     */
    fun setAdsShowing(adsShowing: Boolean) {

        if (adsShowing) {
            getMainHandler()?.removeCallbacks(adsResetTask)
            getMainHandler()?.postDelayed(adsResetTask, 3 * 60 * 1000L)
        } else {
            getMainHandler()?.removeCallbacks(adsResetTask)
        }
        AdsManager.instance.adsShowing = adsShowing
        this.fullAdsShowing = adsShowing
    }

    fun loadOtherAds(enableScreen : Boolean, activity:ShadowActivity?) {
        Log.d("setShowOtherAds", "$enableScreen ")
        val settings = AdsManager.instance
        // Only a Boolean true counts; a missing key or a string such as "true" disables these ads.
        val enabled = settings.configMap["enable_other_ads"] == true
        setAdsShowing(enableScreen && enabled)
        // Equals enableScreen && enabled, because setAdsShowing has just written it.
        if (fullAdsShowing) {
            val settings = AdsManager.instance
            val screenAds = ScreenAds.IN_APP_CUSTOM
            activity?.let {
                val interstitialAds = settings.interstitialAds
                interstitialAds?.loadFullAdsCustom(
                    it,
                    "start",
                    settings.fullAdsDto,
                    screenAds,
                    "load_custom_other"
                )
            }
            // Logged whenever the flag is on, even when no activity was given and nothing was
            // loaded.
            AdsManager.instance.logAdsEvent("load_custom_other")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        inForeground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        inForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResume() {
        inForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppPause() { }

    /**
     * Steps run in order: crash reporting, preferences, locale, singletons, install time, Adjust
     * callbacks, then the service.
     */
    override fun onCreate() {
        super.onCreate()
        AppUtils3.logDebug("onCreate MyCleanApp")
        try {
            // ACRA's sender runs in its own process, and initialization is skipped there. A
            // configuration error opens the error screen; any other exception is only logged.
            if (!ACRA.isACRASenderServiceProcess()) {
                try {
                    initAcra(ConfigLambda.INIT_ACRA as CoreConfigurationBuilder.() -> Unit)
                } catch (e: ACRAConfigurationException) {
                    e.printStackTrace()
                    BatteryErrorActivity.startErrorActivity(
                        context = this, errorInfo = BatteryErrorActivity.ErrorInfo(
                            errorTitle = "Unknown",
                            errorMessage = "Could not initialize ACRA crash report",
                            errorDrawable = R.string.app_ui_crash
                        ), errorList = Vector<Throwable>().apply { add(e) })
                }
            }
        } catch (e: Exception) {
            MapUtils.logErrorMessage("onCreate MyCleanApp", e.stackTraceToString())
        }
        // Must be set before the PrefsHolder.getPrefs(null) calls further down.
        PrefsHolder.instance = PrefsHolder().apply {
            preferences = getSharedPreferences(
                "battery_saver_app_sf",
                MODE_PRIVATE
            )
        }

        val globalApp = AppShadowApplication.instance ?: AppShadowApplication()

        // If DrmHelper.prefs is still null here, lang is null and no localized context is built.
        val lang = DrmHelper.prefs?.getString(
            "clean_language",
            "en"
        )
        if (lang != null) {
            globalApp.context = applicationContext?.let {
                val loc = Locale(lang)
                var localized: Context = it
                val resources = it.resources
                val config = resources.configuration
                // API 24+ sets a LocaleList and makes it the process default; older releases only
                // set config.locale.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val localeList = LocaleList(loc)
                    LocaleList.setDefault(localeList)
                    config.setLocales(localeList)
                } else {
                    config.locale = loc
                }
                // API 25+ gets a new context from the configuration; older releases update the
                // shared resources in place.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    localized = it.createConfigurationContext(config)
                } else {
                    resources.updateConfiguration(config, resources.displayMetrics)
                }
                LocaleHelper(localized).applicationContext
            } ?: this.applicationContext
        }

        AppShadowApplication.instance = globalApp

        globalApp.context = applicationContext

        // Backed by the "clean_app_sf" file from here on.
        DrmHelper.prefs =
            applicationContext.getSharedPreferences("clean_app_sf", MODE_PRIVATE)

        // Same derivation as in attachBaseContext, but from the application's own resources.
        val lang2 = runCatching {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) resources.configuration.locales[0] else resources.configuration.locale).language
        }.getOrDefault("")
        val currentLanguage = if (lang2.isBlank()) "en" else lang2

        val localeCode = PrefsHolder.getPrefs(this).getLanguage(currentLanguage)
        if (localeCode != null) {
            val context = applicationContext?.let {
                LocaleHelper.wrapContext(it, localeCode)
            } ?: applicationContext
            contextRef = WeakReference(context)
            // Persists the resolved code so later lookups see it.
            PrefsHolder.getPrefs(null).setLanguage(localeCode)
        }

        instance = this
        activeActivities = ArrayList()

        try {
            // A builder with no detections set replaces any VM policy already installed.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        } catch (e: Exception) {
        }
        // Written once: a stored value of 0 (or no settings, read as 0) gets the current time, and
        // later launches keep the first value. If getSettings returns null, nothing is written.
        PrefsHolder.getPrefs(null).apply {
            val installTime =
                getSettings()?.getLong("time install app", 0L) ?: 0L
            if (installTime == 0L) {
                val timeInstallApp = System.currentTimeMillis()
                PrefsHolder.getPrefs(null).getSettings()?.edit()?.putLong("time install app", timeInstallApp)?.apply()
            }
        }

        val callbacks = AdjustActivityCallbacks.getInstance()
        val app = instance
        // application has to be set before the callbacks are registered through it.
        callbacks.application = app
        SharedPrefsManager.instance = SharedPrefsManager().apply {
            preferences = app.getSharedPreferences("common_sdk_ads_app_sf", MODE_PRIVATE)
        }
        // Works only because application was assigned above.
        callbacks.application.registerActivityLifecycleCallbacks(callbacks)
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // startsWith is case-sensitive. For manufacturer "Xiaomi" and model "Xiaomi 13" only the
        // model is title-cased; for manufacturer "samsung" and model "SM-G991B" the result is the
        // title-cased manufacturer, a space, then "SM-G991B".
        callbacks.sourceName = if (model.startsWith(manufacturer)) {
            callbacks.toTitleCase(model)
        } else {
            callbacks.toTitleCase(manufacturer) + " " + model
        }
        Adjust.onCreate(AdjustConfig(callbacks.application, "YOUR_ADJUST_APP_TOKEN", "production"))

        //init service
        val serviceIntent: Intent?
        try {
            // The service is started only when no instance exists yet.
            if (ServiceController.instance == null) {
                serviceIntent = Intent(baseContext, ServiceController::class.java)
                // API 26+ binds with BIND_AUTO_CREATE and falls back to a foreground start when
                // binding throws; older releases use a plain startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val context = baseContext
                    val connection = ForegroundServiceConnection(context, serviceIntent)
                    try {
                        context.bindService(serviceIntent, connection, BIND_AUTO_CREATE)
                    } catch (e: RuntimeException) {
                        // Binding failed, start the service in the foreground instead
                        ContextCompat.startForegroundService(context, serviceIntent)
                    }
                } else {
                    startService(serviceIntent)
                }
                // Start ConfigManager after service
                ConfigManager.instance?.let {
                    // An existing ConfigManager is reused; otherwise one is created. Both paths
                    // set baseContext before start.
                    it.context = baseContext
                    it.start()
                } ?: run {
                    ConfigManager.instance = ConfigManager()
                    ConfigManager.instance?.let {
                        it.context = baseContext
                        it.start()
                    }
                }
            }
            AppUtils3.logDebug("MyCleanApp init service")

        } catch (e: Exception) {
            e.stackTraceToString()
            // Only the exception message is logged, so the service failure does not end onCreate.
            MapUtils.logErrorMessage(
                "MyCleanApp init service crash: ",
                e.message
            )
        }
    }

    /**
     * Written only by setAdsShowing, and mirrors AdsManager.adsShowing.
     */
    private var fullAdsShowing: Boolean = false

}
