/*
 * Shared ad state and entry points, reached through the lazily built instance. initAdsConfig or
 * initAdsLoaders must run first: they create the interstitial loader and open-ad controller that
 * the load and show calls use. loadConfig fills fullAdsDto, adsConfig and configMap from Remote
 * Config. Screens queue CommonAdsAction values in the three pending slots before calling showAd.
 * Banner and native loads run in coroutines on the main scope and read this manager's fields.
 */
package app.support

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.meltato.sdk.common.sdk_ads.model.banner.BannerAdsController
import com.meltato.sdk.common.sdk_ads.model.db.CommonAdsDataRepository
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction
import com.meltato.sdk.common.sdk_ads.model.dto.FirstAdsType
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.meltato.sdk.common.sdk_ads.model.intertial.InterstitialAds
import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeAM
import com.meltato.sdk.common.sdk_ads.model.open_ads.AppOpenController
import com.tencent.shadow.core.runtime.ShadowActivity
import com.tencent.shadow.core.runtime.ShadowApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's single ads manager. It holds the ads config read from Remote Config and kept in the
 * ads repository, loads and shows the open, interstitial, banner, native-banner and native ads of
 * each placement through the network loaders, and runs the screen's pending actions once an
 * interstitial closes or cannot be shown. Nothing is loaded or shown while the remove-ads or the
 * purchase flag is set; the pending actions still run.
 */
class AdsManager {

    /**
     * The lazy delegate builds one manager on first access, synchronized by default, and every
     * later access gets the same object.
     */
    companion object {
        @JvmStatic
        val instance: AdsManager by lazy { AdsManager() }
    }

    /**
     * SupervisorJob keeps one failed ad coroutine from cancelling the others. Dispatchers.Main
     * starts every launched load on the main thread.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Every repository call here goes through a safe call, so while this is null the cached config
     * is neither read nor written.
     */
    @JvmField
    var repository: CommonAdsDataRepository? = null

    /**
     * loadConfig returns at once while this is null, leaving all held config unchanged.
     */
    @JvmField
    var remoteConfig: FirebaseRemoteConfig? = null

    /** Remote values besides the ads units, e.g. "enable_other_ads" or "total_rev_push_event". */
    @JvmField
    var configMap: HashMap<String, Any?> = HashMap()

    /**
     * One of the three conditions in canShowAds; setting it false blocks every load and show that
     * checks that gate.
     */
    @JvmField
    var adsEnabled = true

    @JvmField
    var autoLoad = false

    @JvmField
    var autoShow = false

    /** True while a full-screen ad is on screen. */
    @JvmField
    var adsShowing = false

    @JvmField
    var onFetchConfig = false

    @JvmField
    var isAdLoading = false

    /** The splash's wait for the config and the start ad. */
    @JvmField
    var countDownTimer: CountDownTimer? = null

    /**
     * Set by initAdsLoaders to the closure that loads the first ad. This class stores it but never
     * invokes it.
     */
    @JvmField
    var pendingCallback: (() -> Unit)? = null

    /** Run in this order once the interstitial closes or cannot be shown, then cleared. */
    @JvmField
    var pendingAction: CommonAdsAction? = null

    @JvmField
    var secondAction: CommonAdsAction? = null

    @JvmField
    var thirdAction: CommonAdsAction? = null

    /** Run, in this order, once the splash's first ad is done or cannot be shown. */
    @JvmField
    var firstAdsAction: CommonAdsAction? = null

    /**
     * Run after firstAdsAction by tryShowFirstAds(), then cleared.
     */
    @JvmField
    var nextScreenAction: CommonAdsAction? = null

    /** The splash may still show its first ad. */
    @JvmField
    var isStartAdsEnabled = true

    /** The splash's wait for the open ad. */
    @JvmField
    var secondaryTimer: CountDownTimer? = null

    /** Run once the first-junk interstitial of the home screen is done. */
    @JvmField
    var junkfileAction: CommonAdsAction? = null

    @JvmField
    var lastShowAdsTime = 0L

    @JvmField
    var lastLoadTime = 0L

    @JvmField
    var loadedTime = 0L

    /** Where the user came in from, sent with every ad event as "from". */
    @JvmField
    var sourceTag = "unknown"

    /** USD ad revenue not yet sent to Adjust. */
    @JvmField
    var accumulatedRevenue = 0.0f

    /**
     * Compared with FirstAdsType.FULL_AD. A match makes the splash's first ad an interstitial; any
     * other value, the empty default included, makes it an open ad.
     */
    @JvmField
    var firstAdsType: String = ""

    /**
     * Set by initAdsLoaders to the full-ad or open-ad type, following firstAdsType.
     */
    @JvmField
    var adType: String? = null

    @JvmField
    var skipReload = false

    /** Reload the interstitial of a screen after it closed. */
    @JvmField
    var shouldShow = true

    @JvmField
    var autoReloadEnabled = true

    @JvmField
    var useOtherAds = false

    @JvmField
    var useNativeBanner = true

    @JvmField
    var isExitAdsShown = false

    @JvmField
    var isOtherAdsShown = false

    @JvmField
    var exitAdLoaded = false

    @JvmField
    var exitNativeAdView: com.google.android.gms.ads.nativead.NativeAdView? = null

    @JvmField
    var isNativeFanLoaded = false

    @JvmField
    var nativeFanAd: com.facebook.ads.NativeAd? = null

    @JvmField
    var isNativeAdReady = false

    @JvmField
    var nativeAdView: View? = null

    @JvmField
    var currentTypeAds: String? = null

    @JvmField
    var currentNativeAd: com.google.android.gms.ads.nativead.NativeAd? = null

    @JvmField
    var currentAdsName: AdsName = AdsName.AD_MOB

    @JvmField
    var ironBannerLayout: com.ironsource.mediationsdk.IronSourceBannerLayout? = null

    /** The start open-ad unit. */
    @JvmField
    var adsConfig: OpenAdsItemDetails = OpenAdsItemDetails()

    @JvmField
    var openAdsDetails: OpenAdsDetails = OpenAdsDetails()

    /**
     * Its inAppAdsName picks the network in showAd. While this is null, showAd uses AdMob.
     */
    @JvmField
    var fullAdsDto: FullAdsDto? = null

    /** Minimum time between two interstitial loads, from the KEY_APP preferences. */
    @JvmField
    var blockTimeFillAds = 500L

    /** The "KEY_OTHER_CONFIG_DATA" values kept from the last run. */
    @JvmField
    var otherConfig: HashMap<String?, String?>? = null

    @JvmField
    var otherAdsDto: OtherAdsDto? = null

    /**
     * Replaced only by a backup config with a non-blank idAds. loadFallbackNativeAd uses it only
     * when it names AdMob.
     */
    @JvmField
    var backUpAds: BackUpAdsDto = BackUpAdsDto()

    @JvmField
    var otherBanner: BackUpAdsDto? = null

    @JvmField
    var otherNative: BackUpAdsDto? = null

    @JvmField
    var otherNativeBanner: BackUpAdsDto? = null

    @JvmField
    var otherFull: BackUpAdsDto? = null

    @JvmField
    var otherOpen: BackUpAdsDto? = null

    @JvmField
    var otherReward: BackUpAdsDto? = null

    @JvmField
    var appOpenController: AppOpenController? = null

    /** Set once the open ad of the splash has loaded or failed. */
    @JvmField
    var adCompleted = false

    /** Told of the open ad's load outcome. */
    @JvmField
    var adsDelegate: AdsLoadCallback = ActionHolder(this, 0)

    @JvmField
    var interstitialAds: InterstitialAds? = null

    /**
     * Created eagerly. If it is set to null, loadFallbackBannerAds reports failure at once.
     */
    @JvmField
    var bannerAdsController: BannerAdsController? = BannerAdsController()

    /** True while ads may be loaded or shown: enabled, and neither remove-ads nor purchase set. */
    private fun canShowAds(): Boolean {
        // Both flags are read on every call, so a purchase or ad removal takes effect on the next
        // load or show.
        val prefs = SharedPrefsManager.getInstance()
        return adsEnabled && !prefs.getBoolean("KEY_APP_REMOVE_ADS", false) &&
            !prefs.getBoolean("KEY_APP_PURCHASE", false)
    }

    fun getOpenAdsDetails(callback: (OpenAdsDetails?) -> Unit) {
        // Hands over the held details synchronously. The field is non-null, although the callback
        // type allows null.
        callback(openAdsDetails)
    }

    /** Marks whether a full-screen ad is on screen, for the app and this manager. */
    fun updateState(showing: Boolean) {
        adsShowing = showing
        (AdjustActivityCallbacks.instance?.application as? com.calvetec.saver.MyBatteryApp)?.setAdsShowing(showing)
    }

    /** Runs the pending actions once, in order, and clears them. */
    private fun runPendingActions() {
        // The slots are copied and cleared before any action runs. An action that queues a new
        // action for the next ad therefore keeps it, and a re-entrant call cannot run the same
        // action twice.
        val actions = listOf(pendingAction, secondAction, thirdAction)
        pendingAction = null
        secondAction = null
        thirdAction = null
        actions.forEach { it?.action?.invoke() }
    }

    /**
     * Sets up the interstitial and open-ad loaders, applies the config kept from the last run and
     * then the Remote Config values held now (fetched earlier, else the in-app defaults).
     */
    suspend fun initAdsConfig(context: Context) {
        val activity = context as? ShadowActivity
        // An existing loader or controller is kept, so a repeated call does not replace it. A
        // context that is not a ShadowActivity gives the callback a null activity.
        interstitialAds = interstitialAds ?: InterstitialAds(FullAdsCallback(this, activity, IntHolder()))
        appOpenController = appOpenController
            ?: (context.applicationContext as? ShadowApplication)?.let { AppOpenController.getInstance(it) }
        appOpenController?.setLoadCallback(adsDelegate)
        // The cached config is applied first, so the Remote Config values read next overwrite it
        // wherever they parse.
        applyCachedConfig()
        loadConfig(context)
    }

    /** Takes the interstitial config of the cache as the current one. */
    fun layTatCa(dto: FullAdsDto) {
        fullAdsDto = dto
    }

    /** Applies the ads config kept from the last run. */
    fun applyCachedConfig() {
        // Each cached value replaces the held one only when the repository returns it.
        repository?.getFullDto()?.let { fullAdsDto = it }
        repository?.getOtherDto()?.let { otherAdsDto = it }
        repository?.getOpenAdsItemDto(ScreenAds.START.value)?.let { adsConfig = it }
    }

    /**
     * Reads the ads config from Remote Config ("open_ads_config", "full_ads_config",
     * "banner_ads_config", "other_ads_config", "backup_ads_config") into this manager and the
     * repository; every other value goes to configMap. A missing or malformed value keeps what is
     * held.
     */
    suspend fun loadConfig(context: Context) {
        // Without a Remote Config instance nothing is read, configMap included.
        val config = remoteConfig ?: return
        val gson = Gson()
        // Each key is parsed inside its own runCatching, so one malformed JSON value does not stop
        // the others from applying.
        runCatching { gson.fromJson(config.getString("open_ads_config"), OpenAdsDetails::class.java) }
            .getOrNull()?.let { details ->
                openAdsDetails = details
                repository?.insertOpen(details.itemAds)
                // If no item carries the START screen name, the previous start unit stays in
                // adsConfig.
                details.itemAds.firstOrNull { it.screenName == ScreenAds.START.value }?.let { adsConfig = it }
            }
        runCatching { gson.fromJson(config.getString("full_ads_config"), FullAdsDto::class.java) }
            .getOrNull()?.let { dto ->
                fullAdsDto = dto
                repository?.insertFull(dto)
            }
        // Banner config is kept only in the repository, not in a field of this manager.
        runCatching { gson.fromJson(config.getString("banner_ads_config"), Array<BannerAdsDto>::class.java) }
            .getOrNull()?.let { repository?.insertBanner(it.toList()) }
        runCatching { gson.fromJson(config.getString("other_ads_config"), OtherAdsDto::class.java) }
            .getOrNull()?.let { dto ->
                otherAdsDto = dto
                repository?.insertOther(dto)
            }
        // Runs after otherAdsDto has been updated from other_ads_config.
        LoadOtherAdsConfig(this, context).load()
        runCatching { gson.fromJson(config.getString("backup_ads_config"), BackUpAdsDto::class.java) }
            .getOrNull()?.takeIf { it.idAds.isNotBlank() }?.let { backUpAds = it }
        config.all.forEach { (key, value) ->
            val text = value.asString()
            // Each value is stored as the first type it parses to. "true" becomes Boolean true,
            // "2.5" becomes Double 2.5, and "5" becomes Double 5.0, not an integer. "True" fails
            // the strict boolean parse and stays a String. The ads keys above are stored here too,
            // as strings.
            configMap[key] = text.toBooleanStrictOrNull() ?: text.toDoubleOrNull() ?: text
        }
    }

    /** Loads the interstitial of a screen; custom loads the custom unit instead of the in-app one. */
    @JvmOverloads
    fun loadAd(
        activity: FragmentActivity?,
        screen: String,
        screenType: ScreenAds = ScreenAds.IN_APP,
        trackingScreen: String? = null,
        custom: Boolean = false,
    ) {
        // A null activity, or one that is not a ShadowActivity, returns before the ad gate and
        // leaves lastLoadTime untouched.
        val shadowActivity = activity as? ShadowActivity ?: return
        if (!canShowAds()) return
        // Stamped before the request, whether or not the load then succeeds.
        lastLoadTime = System.currentTimeMillis()
        // The loader gets the current fullAdsDto, which is still null if no config has been
        // applied yet.
        interstitialAds?.loadFullAds(shadowActivity, screen, fullAdsDto, screenType, custom, trackingScreen ?: screen)
    }

    /** Loads the in-app interstitial ahead of its first screen. */
    fun preloadAds() {
        // Uses the activity the lifecycle callbacks last recorded. With none, or one that is not a
        // ShadowActivity, nothing loads.
        val activity = AdjustActivityCallbacks.instance?.activityRef?.get() as? ShadowActivity ?: return
        loadAd(activity, ScreenAds.IN_APP.value)
    }

    /**
     * Shows the held interstitial of a screen, at most once per delay. When no ad can be shown the
     * pending actions run at once, so the screen still moves on.
     */
    @JvmOverloads
    fun showAd(activity: FragmentActivity?, screen: String, trackingScreen: String? = null, delay: Long = 0L) {
        val shadowActivity = activity as? ShadowActivity
        val ads = interstitialAds
        // Any failed gate runs the pending actions at once. delay is a cooldown since
        // lastShowAdsTime: with delay 30000 and the last show 10 s ago, 10000 < 30000, so no ad is
        // shown. With the default 0, any non-negative difference passes.
        if (shadowActivity == null || ads == null || !canShowAds() || adsShowing ||
            System.currentTimeMillis() - lastShowAdsTime < delay || !ads.hasFullAdsExist(null, null)
        ) {
            runPendingActions()
            return
        }
        val tracking = trackingScreen ?: screen
        // adsShowing is raised before the network call, so a second showAd while it is set takes
        // the no-ad path.
        updateState(true)
        // The pending actions stay queued on this path; they are not run here.
        lastShowAdsTime = System.currentTimeMillis()
        // Only the FAN call takes neither the screen nor the activity.
        when (fullAdsDto?.inAppAdsName) {
            AdsName.AD_MAX.value -> ads.showMaxAds(screen, tracking)
            AdsName.AD_IRON.value -> ads.showIronAds(screen, tracking)
            AdsName.AD_FAN.value -> ads.showFanAds()
            AdsName.AD_MANAGER.value -> ads.showAdManagerAds(shadowActivity, screen, tracking)
            else -> ads.showAdmobAds(shadowActivity, screen, tracking)
        }
    }

    /** Shows the first-junk interstitial of the home screen, then runs junkfileAction. */
    fun showFirstJunkAds(activity: FragmentActivity?, screen: String, trackingScreen: String) {
        // junkfileAction moves into the third slot and is cleared. It runs once, after any first
        // and second actions, whether or not the ad shows.
        thirdAction = junkfileAction
        junkfileAction = null
        showAd(activity, screen, trackingScreen)
    }

    /** The exit ad of the home screen: adCallback runs once it is done, failCallback without one. */
    fun showExitAds(activity: FragmentActivity?, screen: ScreenAds, adCallback: () -> Unit, failCallback: () -> Unit) {
        if (activity !is ShadowActivity || !canShowAds() || isExitAdsShown || adsShowing ||
            interstitialAds?.hasFullAdsExist(null, null) != true
        ) {
            failCallback()
            return
        }
        // This class never resets the flag, so after one exit ad every later call goes to
        // failCallback.
        isExitAdsShown = true
        // This overwrites any queued pendingAction. adCallback also runs if showAd then takes its
        // no-ad path.
        pendingAction = CommonAdsAction(adCallback)
        showAd(activity, screen.value)
    }

    /**
     * Sets up the splash's ad loaders. Once the config is fetched (or its wait times out) the
     * pending callback loads the first ad: an interstitial when FIRST_ADS_TYPE says so, else the
     * open ad.
     */
    fun initAdsLoaders(activity: ShadowActivity, reload: Boolean) {
        // reload forces a new interstitial loader bound to this activity. Otherwise an existing
        // loader, possibly bound to an earlier activity, is kept.
        if (reload || interstitialAds == null) {
            interstitialAds = InterstitialAds(FullAdsCallback(this, activity, IntHolder()))
        }
        appOpenController = appOpenController
            ?: (activity.application as? ShadowApplication)?.let { AppOpenController.getInstance(it) }
        appOpenController?.setLoadCallback(adsDelegate)
        // Cleared so that it reflects only the open-ad result of this start.
        adCompleted = false
        adType = if (firstAdsType == FirstAdsType.FULL_AD.value) AdsType.FULL_AD.value else AdsType.OPEN_AD.value
        // The closure reads firstAdsType when it runs, not when it is built. A config change in
        // between therefore decides which ad loads.
        pendingCallback = {
            if (firstAdsType == FirstAdsType.FULL_AD.value) {
                loadAd(activity, ScreenAds.START.value, ScreenAds.START)
            } else {
                // The open ad loads in a coroutine on the main scope, with LoadOpenAdsJob invoked
                // as a function.
                scope.launch { LoadOpenAdsJob(this@AdsManager, ScreenAds.START.value)() }
            }
        }
    }

    /** True when the splash's first ad is loaded; force also accepts ads of any priority. */
    @JvmOverloads
    fun isAdReady(force: Boolean = false): Boolean =
        if (firstAdsType == FirstAdsType.FULL_AD.value) {
            // force reaches only the open-ad controller; the interstitial check ignores it.
            interstitialAds?.hasFullAdsExist(null, null) == true
        } else {
            appOpenController?.isAdAvailable(force) == true
        }

    /**
     * Shows the splash's first ad; onDone runs once it is closed, or at once when none can be
     * shown.
     */
    fun showInterstitial(activity: ShadowActivity, screen: String?, onDone: () -> Unit) {
        // Cleared first, even when no ad shows, so tryShowFirstAds() refuses every later attempt.
        isStartAdsEnabled = false
        if (!canShowAds() || !isAdReady(true)) {
            onDone()
            return
        }
        if (firstAdsType == FirstAdsType.FULL_AD.value) {
            // This overwrites any queued pendingAction. onDone then runs from that slot, or at
            // once if showAd's gates fail.
            pendingAction = CommonAdsAction(onDone)
            // The tracking screen passed here is always "start".
            showAd(activity, screen ?: ScreenAds.START.value, "start")
        } else {
            // onDone is passed as both the done and the failure callback, so the splash moves on
            // in either case.
            scope.launch { startAdsCoroutine(this@AdsManager, activity, onDone, onDone) }
        }
    }

    /**
     * Shows the splash's first ad if one is loaded, then runs firstAdsAction and nextScreenAction
     * once it is done. False when nothing could be shown.
     */
    fun tryShowFirstAds(): Boolean {
        // The activity reference may have been cleared or may hold another activity type. Either
        // way nothing is shown and the result is false.
        val activity = AdjustActivityCallbacks.instance?.activityRef?.get() as? ShadowActivity
        if (activity == null || !isStartAdsEnabled || !isAdReady()) return false
        // Both actions are read when the ad is done, not now, and each is cleared after it runs.
        showInterstitial(activity, ScreenAds.START.value) {
            firstAdsAction?.action?.invoke()
            firstAdsAction = null
            nextScreenAction?.action?.invoke()
            nextScreenAction = null
        }
        return true
    }

    /**
     * listenerStartAds runs when the splash's first ad is already loaded; listenerOtherAds when no
     * ad may be shown. Otherwise the splash's countdown keeps waiting for the ad.
     */
    fun tryShowFirstAds(isNeedCheckStartAds: Boolean, listenerStartAds: () -> Unit, listenerOtherAds: () -> Unit) {
        // If ads are allowed but the first ad is not ready, neither listener runs.
        if (!isNeedCheckStartAds || !canShowAds()) {
            listenerOtherAds()
        } else if (isAdReady(true)) {
            listenerStartAds()
        }
    }

    /** Stops the splash's waits for the config and the first ad. */
    fun cancelCountDownTimer() {
        // This only cancels the timers; both stay assigned.
        countDownTimer?.cancel()
        secondaryTimer?.cancel()
    }

    /** Cancels the open ad waiting for the home screen's resume. */
    fun cancelResumeAds() {
        countDownTimer?.cancel()
        // Removing the show callback detaches the home screen from the open-ad controller.
        appOpenController?.setShowAdsCallback(null)
    }

    /**
     * Loads the banner slot of a placement into container: banner, native banner or native as
     * the placement's config says. onFailed runs when nothing can be shown, onLoaded once an ad is
     * in.
     */
    @JvmOverloads
    fun loadBanner(
        activity: FragmentActivity?,
        container: ViewGroup?,
        screen: String,
        trackingScreen: String? = null,
        layoutType: AdsLayoutType? = null,
        onFailed: (() -> Unit)? = null,
        onLoaded: (() -> Unit)? = null,
    ) {
        // The nullable callbacks are wrapped, so the coroutine always receives non-null functions.
        // An activity that is not a ShadowActivity is passed on as null.
        scope.launch {
            bannerAdsCoroutine(
                this@AdsManager, screen, activity as? ShadowActivity, container, trackingScreen ?: screen,
                { onFailed?.invoke() }, { onLoaded?.invoke() }
            )
        }
    }

    /** Loads the native banner of a placement into container. */
    @JvmOverloads
    fun loadNativeBanner(
        activity: FragmentActivity?,
        container: ViewGroup?,
        screen: String,
        trackingScreen: String? = null,
        layoutType: AdsLayoutType? = null,
        onFailed: (() -> Unit)? = null,
        onLoaded: (() -> Unit)? = null,
    ) {
        val shadowActivity = activity as? ShadowActivity
        // Without a ShadowActivity, onFailed runs at once on the caller's thread instead of from a
        // coroutine.
        if (shadowActivity == null) {
            onFailed?.invoke()
            return
        }
        scope.launch {
            LoadNativeBannerAds(
                layoutType ?: AdsLayoutType.NORMAL_LAYOUT, shadowActivity, container, this@AdsManager, screen,
                shadowActivity, onFailed, trackingScreen ?: screen, onLoaded
            ).load()
        }
    }

    /** Loads the native ad of a placement into container. */
    @JvmOverloads
    fun loadNative(
        activity: FragmentActivity?,
        container: ViewGroup?,
        screen: String,
        trackingScreen: String? = null,
        layoutType: AdsLayoutType? = null,
        onFailed: (() -> Unit)? = null,
        onLoaded: (() -> Unit)? = null,
    ) {
        // Unlike loadNativeBanner, a missing ShadowActivity is passed on as null and left to the
        // coroutine to handle.
        scope.launch {
            NativeAdLoadCoroutine(
                this@AdsManager, screen, activity as? ShadowActivity, container, { onLoaded?.invoke() },
                trackingScreen ?: screen, layoutType ?: AdsLayoutType.NORMAL_LAYOUT, { onFailed?.invoke() }
            ).load()
        }
    }

    /** Loads the backup banner unit into container, for a placement whose network is unknown. */
    fun loadFallbackBannerAds(
        activity: ShadowActivity,
        container: ViewGroup,
        tag: String,
        placementName: String,
        layoutType: AdsLayoutType,
        onFailure: () -> Unit,
        onSuccess: (() -> Unit)?,
    ) {
        // When bannerAdsController is null, the safe call yields null and onFailure runs instead.
        bannerAdsController?.loadBackUpAds(activity, container, placementName, tag, BannerAdLogger(null, onSuccess, container, onFailure))
            ?: onFailure()
    }

    /** Loads the backup native unit into container, for a placement whose network is unknown. */
    fun loadFallbackNativeAd(
        activity: ShadowActivity,
        container: ViewGroup,
        layoutType: AdsLayoutType,
        screen: String,
        tag: String,
        onFinished: () -> Unit,
        onFailed: () -> Unit,
    ) {
        val backUp = backUpAds
        // Only an AdMob backup with a non-blank id is loaded. For example, a backup naming another
        // network fails at once even when its id is set.
        if (backUp.idAds.isBlank() || backUp.adsName != AdsName.AD_MOB.value) {
            onFailed()
            return
        }
        // The callback receives the backup's network name and the NATIVE format, along with both
        // outcome callbacks.
        NativeAM().initAdMob(activity, container, backUp.idAds, layoutType, NativeAdCallback(
            tag, this, activity, container, screen, layoutType, onFinished, onFailed,
            com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName.NATIVE, backUp.adsName
        ))
    }

    /** Hands the banner config of a placement to callback. */
    fun loadAdsForScreen(screen: String, callback: UnaryFunction) {
        // The callback runs from a coroutine on the main scope that this method only queues. The
        // same holds for loadBannerAdsConfig.
        scope.launch { BannerAdLoader(callback, this@AdsManager, screen).load() }
    }

    /** Hands the bidding banner config to callback. */
    fun loadBannerAdsConfig(callback: UnaryFunction) {
        scope.launch { loadBannerAds(callback, this@AdsManager) }
    }

    /** Logs that a placement asked for an ad. */
    fun logAdsEvent(screen: String) {
        // Sent to the tertiary Analytics instance as the pair ads_screen to screen, with the
        // application context.
        Analytics.tertiaryInstance.trackFlowApp(AdjustActivityCallbacks.utils.getAppContext(), Pair("ads_screen", screen))
    }
}
