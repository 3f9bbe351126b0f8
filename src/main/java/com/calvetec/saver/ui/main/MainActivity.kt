/*
 * Hosts the app's main screen. onCreate puts a HomeFragment in the container, starts the update
 * dialog through AdsManager's scope, and sets up an idle timer and a back-stack listener.
 * onNewIntent routes each incoming intent to a feature screen through a fixed chain of checks:
 * deep-link host, game-shortcut extra, widget extra, result-screen extra, function extra, alarm
 * extra, deep-clean flag and app-shortcut actions. The first match returns, and an unmatched
 * intent falls to a delayed action. Result screens wait behind an ad, because showAds stores the
 * opening as AdsManager's pending action before it asks for the ad.
 */
package com.calvetec.saver.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import androidx.fragment.app.Fragment
import app.support.ActionRunnable2
import app.support.AdsManager
import app.support.OpenResultAction
import app.support.ResultDeepCleanFragment
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction
import app.support.PrefsHolder
import app.support.AppUtils3
import app.support.Analytics
import app.support.BackStackFocusListener
import app.support.BillingHelper
import app.support.BoostConfig
import app.support.CleanFeature
import app.support.HomeFragment
import app.support.MainScreenHelper
import app.support.MapUtils
import app.support.NotificationUtil
import app.support.PrefsManager
import app.support.ReceiverTask
import app.support.ShortcutHandler
import app.support.SuggestConfig
import app.support.UpdateDialogShower
import app.support.ActivityGate
import app.support.internal.DelayedAction

import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.base.BaseActivity
import com.calvetec.saver.databinding.ActivityMainNewBinding
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.jncell.jndcgj.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {

    /**
     * Created in onCreate; while it is null, scheduleIdleCallback and cancelIdleCallback do
     * nothing.
     */
    @JvmField
    var mainHandler: Handler? = null
    /**
     * Kept so that onDestroy can remove the same listener instance that onCreate registered.
     */
    @JvmField
    var backStackListener: FragmentManager.OnBackStackChangedListener? = null
    /**
     * The fragment committed in onCreate; every route in onNewIntent and showAds goes through it,
     * and each of them silently does nothing while it is null.
     */
    @JvmField
    var homeFragment: HomeFragment? = null
    @JvmField
    var screenHelper: MainScreenHelper? = null
    /**
     * Assigned only when the stored lock mode equals 3; in every other mode it stays null and the
     * idle timer never fires.
     */
    @JvmField
    var idleRunnable: Runnable? = null
    /** The PIN screen the idle timer puts over home. */
    @JvmField
    var sessionTracker: Fragment? = null

    companion object {
        /**
         * The action left for the main screen: whoever leaves one runs the previous one first.
         * It starts as a no-op.
         */
        @JvmField
        var coroutineScope: () -> Any? = BoostConfig.CONFIG_2
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMainNewBinding>(this, R.layout.activity_main_new)

        // AdsManager's cached config is applied before the home fragment and the update dialog are
        // created.
        val prefs = AdsManager.instance
        prefs.applyCachedConfig()


        homeFragment = HomeFragment.newInstance()
        // replace swaps out whatever fragment is already in the container, so after a recreation
        // the container shows this new instance and homeFragment points at it. The transaction is
        // not added to the back stack, so home stays below every entry that popBackStackQuietly
        // clears. commitAllowingStateLoss lets the commit go through even if state has already
        // been saved.
        supportFragmentManager?.beginTransaction()?.replace(
            R.id.mainFrameLayoutContainer,
            homeFragment ?: HomeFragment.newInstance(),
            HomeFragment::class.java.name
        )?.commitAllowingStateLoss()

        val colorWhite = ContextCompat.getColor(applicationContext,
            R.color.white
        )
        window.statusBarColor = colorWhite
        val configs = AdsManager.instance
        // The update dialog is built on the main dispatcher, launched from the scope owned by
        // AdsManager.
        configs.scope.launch(Dispatchers.Main) {
            UpdateDialogShower(this@MainActivity, configs)()
        }

        // Handler() binds to the looper of the calling thread, which in onCreate is the main
        // thread, so the idle runnable runs on the UI thread.
        mainHandler = Handler()
        val logger = PrefsHolder.getPrefs(null)
        val preferences = logger.getLockMode()

        // A null lock mode (nothing stored) is treated like any mode other than 3.
        if (preferences != null && preferences == 3) {
            idleRunnable = ActionRunnable2(this, 22)
        }

        // With no idle runnable, this call and every later reschedule are no-ops.
        scheduleIdleCallback()
        backStackListener =
            BackStackFocusListener(this, 1)
        supportFragmentManager?.addOnBackStackChangedListener(backStackListener!!)
    }

    /**
     * Unregisters the listener, releases billing, and removes any pending idle callback so that it
     * cannot fire after the activity is gone.
     */
    override fun onDestroy() {
        backStackListener?.let {
            supportFragmentManager?.removeOnBackStackChangedListener(it)
        }
        BillingHelper.instance?.release()
        super.onDestroy()
        cancelIdleCallback()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Screens opened from here (the junk screen after an uninstall) read the activity's intent.
        setIntent(intent)
        active = false
        // While an ad is on screen, the intent is still stored through setIntent, but it is
        // neither logged nor routed.
        if (AdsManager.instance.adsShowing) {
            AppUtils3.logDebug("onNewIntent,isAnOtherAdsShowing")
            return
        }
        // For a link whose host is "x", the event logs function_name "x"; intents without data log
        // "other". Whatever the source, "from" is always "notify".
        val functionName = intent?.data?.host ?: "other"
        // Failures while logging are caught and printed so that routing still happens.
        try {
            Log.d("sdk_ads_tag", "logEventScreen: $functionName")
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            val isInternetAvailable = ActivityGate.isNetworkAvailable(this)
            bundle.putBoolean("status_internet", isInternetAvailable)
            bundle.putString("function_name", functionName)
            bundle.putString("from", "notify")
            firebaseAnalytics?.logEvent("home_fm", bundle)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val deepLink: String? = intent?.data?.host
        // The game-shortcut and widget checks here run only when the intent has no host, and they
        // do not clear the back stack. With a host, the same extras are checked again further
        // down, after the stack is popped.
        if (deepLink.isNullOrBlank()) {
            val shortcutGamePkg = intent?.getStringExtra("ACTION_SHORTCUT_GAME")
            if (!shortcutGamePkg.isNullOrBlank()) {
                homeFragment?.openFunctionScreen(CleanFeature.GAME_BOOSTER, false)
                return
            }

            // A missing extra reads as 0; toCleanCategory decides whether the number names a
            // feature.
            val numActivityWidget = intent?.getIntExtra("widget_open_funtion", 0) ?: 0
            val typeWidget = SuggestConfig.toCleanCategory(numActivityWidget)

            if (typeWidget != null) {
                val key = typeWidget.name
                Analytics.tertiaryInstance.trackAllApp(
                    this,
                    TrackingEventName.WIDGET,
                    Pair("function_name", key),
                    Pair("action_name", "click"))
                Analytics.tertiaryInstance.trackAllApp(
                    this,
                    TrackingEventName.FUNCTION_ON_SCREEN,
                    Pair("action_name", MapUtils.concatStrings(
                        "notify_",
                        TrackingEventName.WIDGET.value)),
                    Pair("function_name", key),
                    Pair("status_name", "click"))
                homeFragment?.openFunctionScreen(typeWidget, false)
                return
            }
        }

        // Only when the fragment manager's state is already saved is the whole back stack popped
        // here, before the remaining checks.
        if (supportFragmentManager.isStateSaved) {
            try {
                supportFragmentManager.popBackStackImmediate(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }

        val intentToCatType: Int = intent?.getIntExtra(
            "data open result screen",
            0
        ) ?: 0
        // A result-screen request shows an ad first, and the result screen opens only through the
        // pending action set in showAds.
        val type = SuggestConfig.toCleanCategory(intentToCatType)
        if (type != null) {
            popBackStackQuietly()
            showAds(type)
            return
        }

        val intentCatType = "data open function"
        val functionIdx: Int = intent?.getIntExtra(intentCatType, 0) ?: 0
        // A function request opens the feature over a cleared stack. Only four features also log a
        // MAIN_FUNCTION start event from "noti_suggest".
        val cleanCategory = SuggestConfig.toCleanCategory(functionIdx)
        if (cleanCategory != null) {
            if (!SuggestConfig.primary.contains(cleanCategory) && !SuggestConfig.secondary.contains(
                    cleanCategory)
            ) {
            }
            popBackStackQuietly()

            homeFragment?.openFunctionScreen(cleanCategory, false)
            when (cleanCategory) {
                CleanFeature.PHONE_BOOST -> {
                    Analytics.tertiaryInstance.trackAllApp(
                        this,TrackingEventName.MAIN_FUNCTION,
                        Pair("action_type", "start"),
                        Pair("from", "noti_suggest"),
                        Pair("function", "phone_booster"))
                }

                CleanFeature.JUNK_FILES -> {
                    Analytics.tertiaryInstance.trackAllApp(
                        this,TrackingEventName.MAIN_FUNCTION,
                        Pair("action_type", "start"),
                        Pair("from","noti_suggest"),
                        Pair("function", "junk_clean"))
                }
                CleanFeature.GAME_BOOSTER -> {
                }
                CleanFeature.APP_UNINSTALL -> {
                }
                CleanFeature.SETTING -> {
                }
                CleanFeature.POWER_SAVING -> {
                    Analytics.tertiaryInstance.trackAllApp(
                        this,
                        TrackingEventName.MAIN_FUNCTION,
                        Pair("action_type", "start"),
                        Pair("from","noti_suggest"),
                        Pair("function", "power_saving"))
                }

                CleanFeature.CPU_COOLER -> {
                    Analytics.tertiaryInstance.trackAllApp(
                        this,TrackingEventName.MAIN_FUNCTION,
                        Pair("action_type", "start"),
                        Pair("from", "noti_suggest"),
                        Pair("function", "cpu_cooler"))
                }
                else  -> {
                }

            }
            return
        }
        val alarmFunc = "alarm open funtion"
        // The alarm extra is read here, but the widget extra is checked first, so an intent
        // carrying both is routed as a widget click.
        val functionAlarmIdx: Int = intent?.getIntExtra(alarmFunc, 0) ?: 0
        val cleanAlarmCategory = SuggestConfig.toCleanCategory(functionAlarmIdx)

        val numActivity: Int = intent?.getIntExtra("widget_open_funtion", 0) ?: 0
        val type1 = SuggestConfig.toCleanCategory(numActivity)

        if (type1 != null) {
            val key = type1.name
            Analytics.tertiaryInstance.trackAllApp(
                this,
                TrackingEventName.WIDGET,
                Pair("function_name",key),
                Pair("action_name",  "click"))

            Analytics.tertiaryInstance.trackAllApp(
                this,
                TrackingEventName.FUNCTION_ON_SCREEN,
                Pair("action_name", MapUtils.concatStrings(
                    "notify_",
                    TrackingEventName.WIDGET.value)),
                Pair("function_name",key),
                Pair("status_name",  "click"))
            popBackStackQuietly()
            homeFragment?.openFunctionScreen(type1, false)
            return

        } else if (cleanAlarmCategory != null) {
            popBackStackQuietly()
            homeFragment?.openFunctionScreen(cleanAlarmCategory, false)

            val key = cleanAlarmCategory.name
            Analytics.tertiaryInstance.trackAllApp(
                this,
                TrackingEventName.REMINDER,
                Pair("function_name", key),
                Pair("action_name", "click"))

            Analytics.tertiaryInstance.trackAllApp(
                this,
                TrackingEventName.FUNCTION_ON_SCREEN,
                Pair(
                    "action_name",
                    MapUtils.concatStrings(
                        "notify_",
                        TrackingEventName.REMINDER.value)),
                Pair("function_name", key),
                Pair("status_name", "click"))

            // branches follow the declaration order of CleanFeature
            when (cleanAlarmCategory.ordinal) {
                0 -> {
                    NotificationUtil.getInstance().cancelNotification(10007)
                }
                1 -> {
                    NotificationUtil.getInstance().cancelNotification(10005)
                    val runnable4 = ShortcutHandler(
                        this,
                        1
                    )
                    GlobalScope.launch(Dispatchers.Main, block = ReceiverTask(runnable4, this@MainActivity))
                }
                2 -> {
                    NotificationUtil.getInstance().cancelNotification(10004)
                    val runnable = ShortcutHandler(
                        this,
                        0
                    )
                    GlobalScope.launch(Dispatchers.Main, block = ReceiverTask(runnable, this@MainActivity))
                }
                4, 16 -> {
                    val runnable2 = ShortcutHandler(
                        this,
                        2
                    )
                    GlobalScope.launch(Dispatchers.Main, block = ReceiverTask(runnable2, this@MainActivity))
                }
            }
            return
        } else {
            // The deep-clean flag takes the same ad-first path as a result-screen request, with
            // DEEP_CLEAN as the feature.
            val shouldOpenDeepCleanResult: Boolean =
                intent?.getBooleanExtra(
                    "result deep clean data",
                    false
                ) ?: false
            if (shouldOpenDeepCleanResult) {
                popBackStackQuietly()
                showAds(CleanFeature.DEEP_CLEAN)
                return
            }

            val shortcut = (intent?.action)
            // An action that carries the prefix but matches none of the four names falls through
            // to the game-shortcut check.
            if (shortcut != null && shortcut.startsWith("com.calvetec.saver.app_shortcut")) {
                when (shortcut) {
                    "com.calvetec.saver.app_shortcut.phone_booster" -> {
                        popBackStackQuietly()
                        homeFragment?.openFunctionScreen(CleanFeature.PHONE_BOOST, false)
                        return
                    }

                    "com.calvetec.saver.app_shortcut.cpu_cooler" -> {
                        popBackStackQuietly()
                        homeFragment?.openFunctionScreen(CleanFeature.CPU_COOLER, false)
                        return
                    }

                    "com.calvetec.saver.app_shortcut.power_saving" -> {
                        popBackStackQuietly()
                        homeFragment?.openFunctionScreen(CleanFeature.POWER_SAVING, false)
                        return

                    }

                    "com.calvetec.saver.app_shortcut.junk_files" -> {
                        popBackStackQuietly()
                        homeFragment?.openFunctionScreen(CleanFeature.JUNK_FILES, false)
                        return
                    }
                }
            }
            val shortcutGamePackage =
                intent?.getStringExtra("ACTION_SHORTCUT_GAME")
            if (!shortcutGamePackage.isNullOrBlank()) {
                popBackStackQuietly()
                homeFragment?.openFunctionScreen(CleanFeature.GAME_BOOSTER, false)
                return
            }
        }

        // Reached only when no earlier check returned. After 200 ms the back stack is cleared and
        // the home fragment opens the feature a bm_battery_ch:// link names (none without one).
        Handler(Looper.getMainLooper()).postDelayed({
            popBackStackQuietly()
            // The intent captured when onNewIntent ran is what the delayed action receives, even
            // if a newer intent arrives within the 200 ms.
            DelayedAction(intent, this, 21).run()
        }, 200L)
    }

    /**
     * Opens the result screen of a feature ("data open result screen") on top of home, after the
     * result-screen ad.
     */
    fun showAds(category: CleanFeature) {
        // Without a home fragment, neither the pending action nor the ad request is made.
        val home = homeFragment ?: return
        // This assignment replaces any action still pending. It is set before showAd so that the
        // ad flow finds it ready when it runs it.
        AdsManager.instance.pendingAction = CommonAdsAction {
            if (category == CleanFeature.DEEP_CLEAN) {
                // The deep-clean result is shown as a ResultDeepCleanFragment tagged with its
                // class name; every other feature goes through OpenResultAction.
                home.showScreen(ResultDeepCleanFragment(), ResultDeepCleanFragment::class.java.name)
            } else {
                OpenResultAction(home, category, null, null, false, false, false, true, false).execute()
            }
        }
        AdsManager.instance.showAd(this, "result_screen")
    }

    override fun onPause() {
        // The idle countdown is stopped while the activity is not in the foreground and restarted
        // by onResume.
        cancelIdleCallback()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        scheduleIdleCallback()
    }

    /**
     * Every touch or key restarts the 30-second countdown. For example, a tap 10 s after resume
     * moves the firing from 30 s to 40 s after resume.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        // Cancelling first keeps only one pending post of the runnable, because postDelayed would
        // otherwise queue an extra post each time.
        cancelIdleCallback()
        scheduleIdleCallback()
    }

    fun scheduleIdleCallback() {
        // The delay is 30000 ms, measured from the last call.
        idleRunnable?.let { mainHandler?.postDelayed(it, 30000L) }
    }

    fun cancelIdleCallback() {
        idleRunnable?.let { mainHandler?.removeCallbacks(it) }
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every entry, which leaves only the home
     * fragment committed in onCreate. A NullPointerException thrown during the pop is printed and
     * not passed on to the caller.
     */
    fun popBackStackQuietly() {
        try {
            supportFragmentManager.popBackStackImmediate(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }


}
