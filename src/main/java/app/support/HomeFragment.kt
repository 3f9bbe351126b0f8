/*
 * Builds the home screen: it binds the main cleaning and battery features to their views, logs
 * analytics events and drives the ad placements. setupUi registers a receiver for battery and
 * power broadcasts and a charge status listener on the service controller, then loads native and
 * banner ads. setupData shows ads, decides from a stored timestamp whether the junk-file
 * interstitial runs, records the first-open time and may offer an overlay-permission dialog.
 * setupListeners routes the launch intent to a feature screen and attaches click handlers.
 * onDestroy removes what setupUi registered, and back presses go through shouldHandleBack, which
 * shows either an exit dialog or exit ads.
 */
package app.support

import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.controller.service.NotificationListener
import com.calvetec.saver.controller.service.ServiceController
import com.calvetec.saver.databinding.HomeFragmentBinding
import com.calvetec.saver.ui.main.MainActivity
import com.calvetec.saver.utils.CommonAction
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction
import com.meltato.sdk.common.sdk_ads.model.dto.FirstAdsType
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.random.Random

class HomeFragment : BaseBindingFragment<HomeFragmentBinding>(), ActionListener2 {
    companion object {
        /**
         * Returns a new instance with no arguments, so nothing is passed in through a bundle.
         */
        fun newInstance(): HomeFragment = HomeFragment()
    }

    /**
     * Resolved on first access from the fragment's context. It is null if the fragment is not
     * attached then or the service is not a BatteryManager, and because lazy caches the result, a
     * null is not retried.
     */
    val batteryManager by lazy {
        context?.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
    }

    /**
     * Cache for the live wallpaper info. setupUi fills it, and getWallpaperInfo2 fills it again
     * while it is still null.
     */
    private var wallpaperInfo: WallpaperInfo? = null
    private var drawerListener: DrawerLayout.DrawerListener? = null
    /**
     * Kept so that onDestroy can remove the same listener instance that setupUi added to the
     * service controller.
     */
    private var serviceListener: ChargeStatusListener? = null

    /**
     * setupData sets this to the stored first-open timestamp before any write. On the very first
     * launch it therefore stays 0, even though the current time is saved to preferences.
     */
    var firstOpenTime: Long = 0

    var lastUpdateTime = 0L
    var isExitAdShown: Boolean = false
    var lastChargingState = false

    var lastPosition = -1
    var isFirstResume = true

    /**
     * Created with the fragment, so setupUi registers and onDestroy unregisters the same receiver
     * object.
     */
    private val batteryBroadcastReceiver: BroadcastReceiver = SystemEventReceiver(this, 6)

    override fun getLayoutId(): Int = R.layout.home_fragment

    override fun setupUi() {
        // Track analytics
        Analytics.tertiaryInstance.trackAllApp(
            context,
            TrackingEventName.MAIN_FUNCTION,
            Pair("from", "home_screen")
        )

        // Initialize wallpaper info
        wallpaperInfo = WallpaperManager.getInstance(context).wallpaperInfo

        // Register battery receiver
        context?.let { appContext ->
            appContext.registerReceiver(batteryBroadcastReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED).apply {
                // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering for it delivers the
                // current battery state at once. The other actions add the low, okay and
                // plug/unplug events.
                addAction(Intent.ACTION_BATTERY_LOW)
                addAction(Intent.ACTION_POWER_DISCONNECTED)
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction(Intent.ACTION_BATTERY_OKAY)
            })
        }

        // Register charge status listener
        serviceListener = BatteryCapacityUpdater(this, 1)

        // Add listener to service controller
        ServiceController.getInstance()?.let { controller ->
            serviceListener?.let { listener ->
                controller.listeners.add(listener)
            }
        }

        // Load ads
        activity?.let { activity ->
            AdsManager.instance.loadNative(activity, binding?.nativeAdsView as? ViewGroup, "ac_home", trackingScreen = "home_screen", layoutType = AdsLayoutType.CUSTOM_MINI_LAYOUT, onFailed = { HomeActions(this, 11).invoke() })
        }

        // The banner uses the same "ac_home" placement and tracking screen as the native ad above,
        // but has its own failure callback.
        activity?.let { activity ->
            AdsManager.instance.loadBanner(activity, binding?.adsBannerView as? ViewGroup, "ac_home", trackingScreen = "home_screen", onFailed = { HomeActions(this, 12).invoke() })
        }
    }

    override fun setupData() {
        val adManager = AdsManager.instance

        // Initial setup
        adManager.preloadAds()

        // Safe call: when no notification listener instance exists, this step is skipped.
        NotificationListener.instance?.refreshNotifications()

        // Display ads if available
        activity?.let { activity ->
            adManager.showAd(activity, "main_screen")
        }

        // Track flow analytics
        Analytics.tertiaryInstance.trackFlowApp(
            context,
            Pair("action_name", "main_screen"),
        )

        // Home ads logic
        activity?.let { activity ->
            adManager.showAd(activity, "ac_home")
        }

        // Check if need to show first Ads
        if (adManager.firstAdsType == FirstAdsType.FULL_AD.value) {
            // When the first ads type is FULL_AD, the "main_screen" placement is requested a
            // second time after the earlier request in this method.
            activity?.let { adManager.showAd(it, "main_screen") }
        }

        // Show the junk file interstitial at most once every three days
        val shouldShowJunkInterstitial: Boolean =
            (System.currentTimeMillis() - PrefsHolder.getPrefs(null).getLong(
                "KEY_LAST_JUNK_FILE_SUCCESS",
                0L,
            )) > 259200000L

        // Example: if nothing is stored, the default 0 makes the difference the whole current
        // time, so the interstitial runs. If it was last saved one day ago (86,400,000 ms), the
        // difference does not exceed 259,200,000 and the else branch runs. The timestamp is saved
        // as soon as the ad is requested, whether or not it actually displays.
        if (shouldShowJunkInterstitial) {
            // The callback is assigned before showFirstJunkAds so it is in place by the time that
            // ad flow can call it.
            adManager.junkfileAction = CommonAdsAction { HomeActions(this, 14).invoke() }

            activity?.let { activity ->
                adManager.showFirstJunkAds(
                    activity,
                    "ac_first_junk_file",
                    "ac_first_junk_file",
                )
            }

            // Save last show ad time
            PrefsHolder.getPrefs(null).putLong(
                "KEY_LAST_JUNK_FILE_SUCCESS",
                System.currentTimeMillis(),
            )
        } else {
            // Runs HomeTask on the main thread half a second later, and only on launches where the
            // junk interstitial was not requested.
            Handler(Looper.getMainLooper()).postDelayed(HomeTask(this, 0), 500L)
        }

        // Launched instead of called directly, so updateLayoutSize is dispatched after setupData
        // returns. It is tied to the fragment's lifecycleScope, so it is cancelled with the
        // fragment.
        lifecycleScope.launch(Dispatchers.Main) { updateLayoutSize() }

        // The listener is stored in the field even when the binding or drawer is null, in which
        // case it is never attached.
        drawerListener = WallpaperDrawerListener(this).apply {
            binding?.drawerLayout?.addDrawerListener(this)
        }

        // Save first open time if hasn't been set yet
        if (PrefsHolder.getPrefs(null)
                .getLong("KEY_FIRST_TIME_OPEN_APP", 0L).also {
                    // The stored value is copied into firstOpenTime before the comparison. A value
                    // of 0 or less counts as never opened, and only then is the current time
                    // written.
                    firstOpenTime = it
                } <= 0L
        ) {
            PrefsHolder.getPrefs(null).putLong(
                "KEY_FIRST_TIME_OPEN_APP",
                System.currentTimeMillis(),
            )
        }

        // A missing key defaults to true, so lock protect starts enabled until the user turns it
        // off.
        val isLockProtect = PrefsHolder.getPrefs(null)
            .getBoolean("KEY_BATTERY_KEY_LOCK_PROTECT", true)
        binding?.navHeaderBinding?.lockProtectSwitch?.isChecked = isLockProtect

        // nextInt(1, 10) returns 1 to 9, and six of those nine values are in the list, so the
        // dialog is eligible about two times in three. It also requires Android 10 or newer and
        // the overlay permission not yet granted.
        val showAskNotify = Random.nextInt(1, 10) in listOf(1, 2, 5, 6, 8, 9)
        if (showAskNotify && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(
                context,
            )
        ) {
            activity?.supportFragmentManager?.let { fm ->
                BatteryConfirmDialog().apply {
                    // this@HomeFragment is needed because inside apply, this refers to the dialog.
                    listener = HomeActions(this@HomeFragment, 15)
                }.showSafely(fm)
            }
        }
    }

    /**
     * The launch intent is checked in a fixed order, and the first match wins: the result-screen
     * extra, then the function extra, then the widget and alarm extras, then the deep-clean flag,
     * then the shortcut actions. Missing int extras default to 0, and the flow moves on when that
     * code maps to no category.
     */
    override fun setupListeners() {
        val wallpaperManager = WallpaperManager.getInstance(context)

        // Open the result screen requested by the launch intent
        var openWhenIntoApp =
            activity?.intent?.getIntExtra("data open result screen", 0) ?: 0
        // When the result-screen code maps to a category, MainActivity shows its ads for it and no
        // feature screen is opened from here.
        val category = SuggestConfig.toCleanCategory(openWhenIntoApp)

        if (category != null) {
            // open ads
            (activity as? MainActivity)?.showAds(category)
        } else {
            // open function flow
            openWhenIntoApp =
                activity?.intent?.getIntExtra("data open function", 0) ?: 0
            val category2 = SuggestConfig.toCleanCategory(openWhenIntoApp)

            // Any mapped category opens its screen. Only the four features below also log a start
            // event with from=noti_suggest; other categories are opened without logging.
            if (category2 != null) {
                if (category2 !in SuggestConfig.primary && category2 !in SuggestConfig.secondary) {
                    // Value is not used further
                    CleanFeature.SETTING
                }

                openFunctionScreen(category2)

                when (category2) {
                    CleanFeature.JUNK_FILES -> {
                        Analytics.tertiaryInstance.trackAllApp(
                            context,
                            TrackingEventName.MAIN_FUNCTION,
                            Pair("action_type", "start"),
                            Pair("from", "noti_suggest"),
                            Pair("function", "junk_clean"),
                        )
                    }

                    CleanFeature.CPU_COOLER -> {
                        Analytics.tertiaryInstance.trackAllApp(
                            context,
                            TrackingEventName.MAIN_FUNCTION,
                            Pair("action_type", "start"),
                            Pair("from", "noti_suggest"),
                            Pair("function", "cpu_cooler"),
                        )
                    }

                    CleanFeature.POWER_SAVING -> {
                        Analytics.tertiaryInstance.trackAllApp(
                            context,
                            TrackingEventName.MAIN_FUNCTION,
                            Pair("action_type", "start"),
                            Pair("from", "noti_suggest"),
                            Pair("function", "power_saving"),
                        )
                    }

                    CleanFeature.PHONE_BOOST -> {
                        Analytics.tertiaryInstance.trackAllApp(
                            context,
                            TrackingEventName.MAIN_FUNCTION,
                            Pair("action_type", "start"),
                            Pair("from", "noti_suggest"),
                            Pair("function", "phone_booster"),
                        )
                    }

                    else -> {}
                }
            } else {
                // reminder flow
                var openWhenFromNoti: Int =
                    activity?.intent?.getIntExtra("alarm open funtion", 0) ?: 0
                var openFromWidgetReminder =
                    activity?.intent?.getIntExtra("widget_open_funtion", 0) ?: 0

                val categoryNoti = SuggestConfig.toCleanCategory(openWhenFromNoti)
                val categoryWidget = SuggestConfig.toCleanCategory(openFromWidgetReminder)

                // The widget extra is checked before the alarm extra, so if both are present the
                // widget path wins and the notification path is skipped.
                if (categoryWidget != null) {
                    val openFunctionScreenText = categoryWidget.name

                    Analytics.tertiaryInstance.trackAllApp(
                        context,
                        TrackingEventName.WIDGET,
                        Pair("function_name", openFunctionScreenText),
                        Pair("action_name", "click"),
                    )

                    Analytics.tertiaryInstance.trackAllApp(
                        context,
                        TrackingEventName.FUNCTION_ON_SCREEN,
                        Pair("action_name", "notify_" + TrackingEventName.WIDGET.value),
                        Pair("function_name", openFunctionScreenText),
                        Pair("status_name", "click"),
                    )

                    openFunctionScreen(categoryWidget)
                } else if (categoryNoti != null) {
                    // Here the screen opens first and the two events are logged afterwards, unlike
                    // the widget branch, which logs first.
                    openFunctionScreen(categoryNoti, false)

                    val openFunctionScreenText = categoryNoti.name

                    Analytics.tertiaryInstance.trackAllApp(
                        context,
                        TrackingEventName.REMINDER,
                        Pair("function_name", openFunctionScreenText),
                        Pair("action_name", "click"),
                    )

                    Analytics.tertiaryInstance.trackAllApp(
                        context,
                        TrackingEventName.FUNCTION_ON_SCREEN,
                        Pair("action_name", "notify_" + TrackingEventName.REMINDER.value),
                        Pair("function_name", openFunctionScreenText),
                        Pair("status_name", "click"),
                    )

                    // PHONE_BOOST, JUNK_FILES and SETTING each cancel their own notification id.
                    // CPU_COOLER and DEEP_CLEAN cancel none. The ReceiverTask launches use
                    // GlobalScope, so they are not cancelled when the fragment is destroyed.
                    when (categoryNoti) {
                        CleanFeature.PHONE_BOOST -> {
                            NotificationUtil.getInstance().cancelNotification(10004)

                            GlobalScope.launch(
                                Dispatchers.Main,
                                block = ReceiverTask(HomeActionLambda(this, 24), context),
                            )
                        }

                        CleanFeature.CPU_COOLER, CleanFeature.DEEP_CLEAN -> {
                            GlobalScope.launch(
                                Dispatchers.Main,
                                block = ReceiverTask(HomeActionLambda(this, 26), context),
                            )
                        }

                        CleanFeature.JUNK_FILES -> {
                            NotificationUtil.getInstance().cancelNotification(10005)

                            GlobalScope.launch(
                                Dispatchers.Main,
                                block = ReceiverTask(HomeActionLambda(this, 25), context),
                            )
                        }

                        CleanFeature.SETTING -> {
                            NotificationUtil.getInstance().cancelNotification(10007)
                        }

                        else -> run {}
                    }
                } else {
                    // deep clean flow
                    val openDeepClean =
                        activity?.intent?.getBooleanExtra("result deep clean data", false)
                            ?: false
                    // Only reached when none of the int extras mapped to a category.
                    if (openDeepClean) {
                        // open deep clean
                        (activity as? MainActivity)?.showAds(CleanFeature.DEEP_CLEAN)
                    } else {
                        // open shortcut app
                        val isShortcutApp =
                            activity?.intent?.action?.startsWith("com.calvetec.saver.app_shortcut")
                                ?: (false)
                        // The action must match one of the four full strings exactly. Any other
                        // action with the shortcut prefix opens nothing.
                        if (isShortcutApp) {
                            when (activity?.intent?.action) {
                                "com.calvetec.saver.app_shortcut.phone_booster" -> {
                                    openFunctionScreen(CleanFeature.PHONE_BOOST)
                                }

                                "com.calvetec.saver.app_shortcut.power_saving" -> {
                                    openFunctionScreen(CleanFeature.POWER_SAVING)
                                }

                                "com.calvetec.saver.app_shortcut.cpu_cooler" -> {
                                    openFunctionScreen(CleanFeature.CPU_COOLER)
                                }

                                "com.calvetec.saver.app_shortcut.junk_files" -> {
                                    openFunctionScreen(CleanFeature.JUNK_FILES)
                                }

                                else -> {}
                            }
                        }

                        // open game booster
                        if (!activity?.intent?.getStringExtra("ACTION_SHORTCUT_GAME")
                                .isNullOrBlank()
                        ) {
                            // Checked independently of the shortcut match above, so a non-blank
                            // game extra opens the game booster even after a shortcut screen was
                            // opened.
                            openFunctionScreen(CleanFeature.GAME_BOOSTER, false)
                        }
                    }
                }
            }
        }

        // Menu navigation
        binding?.headerView?.setLeftAction(
            CommonAction(null, HomeActions(this, 5), 0),
            R.drawable.ic_header_home_menu,
        )

        // The named argument leaves the right action's remaining parameters at their defaults,
        // unlike the left action, which also sets an icon.
        binding?.headerView?.setRightAction(
            right = CommonAction(null, HomeActions(this, 9), 0),
        )

        // Navigation drawer
        binding?.navHeaderBinding?.premiumButton?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 17)) }

        // Receives the WallpaperManager fetched at the start of setupListeners, unlike the other
        // drawer items, which only get the fragment.
        binding?.navHeaderBinding?.quickBoostSwitch?.let { CommonUtils.setClickAction(it, WallpaperClickAction(this, wallpaperManager, 5)) }

        binding?.navHeaderBinding?.languageText?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 18)) }

        binding?.navHeaderBinding?.settingText?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 19)) }

        binding?.navHeaderBinding?.rateUsText?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 21)) }

        binding?.navHeaderBinding?.feedbackText?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 22)) }

        binding?.optimizeButton?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 23)) }

        // Main function
        binding?.cpuCoolerButton?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 0)) }

        binding?.boostButton?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 1)) }

        binding?.powerSaveButton?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 2)) }

        binding?.cleanButton?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 3)) }

        binding?.chargeButton?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 4)) }

        binding?.smartSaverButton?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 5)) }

        binding?.threeController?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 6)) }

        binding?.estimateTitleText?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 7)) }

        binding?.estimateQuestionImage?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 8)) }

        binding?.topController?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 9)) }

        binding?.batteryInfoButton?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 10)) }

        binding?.autoCleanButton?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 11)) }

        binding?.cleanNotifyButton?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 12)) }

        binding?.appManagerButton?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 13)) }

        binding?.powerSaveSettingButton?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 14)) }

        binding?.manageBatteryButton?.let { CommonUtils.setClickAction(it, HomeActionLambda(this, 16)) }

        // Registered after setupData has set the initial checked state, which runs earlier in the
        // setup sequence, so that initial value does not pass through this listener.
        binding?.navHeaderBinding?.lockProtectSwitch?.setOnCheckedChangeListener(CheckedChangeListener3(this, 2))
    }

    /**
     * Returns the cached value without touching the manager when it is non-null. A null result is
     * not cached, so each later call asks WallpaperManager again, for example while a static
     * wallpaper is set.
     */
    fun getWallpaperInfo2(): WallpaperInfo? {
        var wallpaperInfo = this.wallpaperInfo
        if (wallpaperInfo != null) {
            return wallpaperInfo
        }
        try {
            val wallpaperManager = WallpaperManager.getInstance(context)
            wallpaperInfo = wallpaperManager?.wallpaperInfo
            this.wallpaperInfo = wallpaperInfo
            return wallpaperInfo
        } catch (ignored: Exception) {
            return this.wallpaperInfo
        }
    }

    /**
     * Undoes the setupUi registrations before calling super. The two try blocks keep a failed
     * unregister, such as a receiver that was never registered because context was null, from
     * stopping the rest of the cleanup.
     */
    override fun onDestroy() {
        val adManager = AdsManager.instance

        adManager.cancelResumeAds()

        // Destroy handler
        DelayHelper.instance?.handler?.removeCallbacksAndMessages(null)

        // Release receiver
        try {
            context?.unregisterReceiver(batteryBroadcastReceiver)
        } catch (e: Throwable) {
            Result.failure<Throwable>(e)
        }

        // Release charge status listener
        try {
            ServiceController.getInstance()
                ?.removeListener(serviceListener)
        } catch (e: Throwable) {
            Result.failure<Throwable>(e)
        }

        super.onDestroy()
    }

    /**
     * Returns true on every path, so the back press is always consumed here. When the purchase
     * flag is set, an exit dialog is shown with no ads. Otherwise exit ads run, with separate
     * callbacks for shown and failed. If activity is null, nothing is shown but back is still
     * consumed.
     */
    override fun shouldHandleBack(): Boolean {
        val preferences: SharedPreferences? = SharedPrefsManager.getInstance().preferences
        if (preferences?.getBoolean(
                "KEY_APP_PURCHASE",
                false,
            ) == true
        ) {
            activity?.let {
                ExitAppDialog().apply {
                    this.listener = ExitActivityAction(it, 1)
                }.show(it.supportFragmentManager, null)
            }
            return true
        }
        activity?.let { activity ->
            val manager = AdsManager.instance
            manager.showExitAds(
                activity = activity,
                screen = ScreenAds.BACK_APP,
                adCallback = { HomeActions(this, 0).invoke() },
                failCallback = { HomeActions(this, 1).invoke() },
            )
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // The switch is checked only when a live wallpaper is set and it belongs to this app's
        // package. A static wallpaper gives null info, which leaves it unchecked.
        binding?.navHeaderBinding?.quickBoostSwitch?.isChecked =
            getWallpaperInfo2() != null && getWallpaperInfo2()?.packageName == context?.packageName

        // The preference is read again on each resume, so a lock-protect change made while the
        // fragment was hidden shows on the switch.
        try {
            val isLockProtect = PrefsHolder.getPrefs(null)
                .getBoolean("KEY_BATTERY_KEY_LOCK_PROTECT", true)
            binding?.navHeaderBinding?.lockProtectSwitch?.isChecked = isLockProtect

        } catch (e: Throwable) {
            Result.failure<Throwable>(e)
        }
    }

    override fun onAction(action: Any) {
    }
}
