/*
 * Gives every screen a common frame. Each subclass's data-binding layout is inflated into a shared
 * base layout that also holds a loading overlay, the toolbar is pushed below the status bar, back
 * presses are routed through shouldHandleBack(), and the setup hooks run in a fixed order once the
 * view exists. Screens are stacked with add-and-back-stack transactions rather than replaced, and
 * a feature router picks the screen for each CleanFeature, sometimes behind a permission prompt.
 * Every request* method first clears the host BaseActivity's pendingCallbacks and stores its
 * callback with a request code, then either prompts or calls back at once.
 */
package app.support

import android.Manifest
import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import ax.bx.cx.LockFragment
import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.base.BaseActivity
import com.calvetec.saver.controller.lock.activities.main.ActSplashLock
import com.calvetec.saver.databinding.BaseFragmentBinding
import com.calvetec.saver.ui.app_permission.DangerousPermissionsActivity
import com.calvetec.saver.ui.app_permission.DangerousPermissionsDetailActivity
import com.calvetec.saver.ui.guildPermission.ActGuildPermission
import com.calvetec.saver.ui.main.MainActivity
import com.calvetec.saver.utils.customview.TextViewCustomBold
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.UriConverter

import kotlinx.coroutines.launch

/**
 * Base for screens whose own data-binding layout is placed inside a shared base layout that also
 * holds a loading overlay. Subclasses supply getLayoutId() and the three setup hooks, and may override
 * getToolbar(), getScreenName2() and getContentView().
 */
abstract class BaseScreenFragment<VDB : ViewDataBinding> : Fragment() {

    /**
     * The subclass's own inflated layout, typed by VDB; it is null until onCreateView has run.
     */
    @JvmField
    var binding: VDB? = null
    /**
     * The shared outer layout: its root is what onCreateView returns, and it owns the loading
     * overlay that setContentVisible toggles.
     */
    @JvmField
    var baseBinding: BaseFragmentBinding? = null
    /**
     * The frame inside baseBinding that receives binding's root. Inside onCreateView the parameter
     * of the same name is the fragment's parent instead.
     */
    @JvmField
    var container: FrameLayout? = null
    /**
     * Returns null by default, so the status-bar padding, setToolbarTitle, setBackButton and
     * setBackgroundColorRes do nothing unless a subclass returns its toolbar view.
     */
    open fun getToolbar(): View? = null
    /**
     * A non-blank value turns on the native ad load in onViewCreated and is the default name used
     * by showFragment.
     */
    open fun getScreenName2(): String = ""
    /**
     * The ViewGroup into which native ads are loaded; any other view type becomes null through the
     * safe cast.
     */
    open fun getContentView(): View? = null

    /**
     * Once true, setContentVisible stops changing the loading overlay, so it keeps whatever
     * visibility it last had.
     */
    @JvmField
    var loadingHidden = false

    /**
     * The root view that took focus for back-key handling; kept so onDestroy can detach the key
     * listener.
     */
    @JvmField
    var focusView: View? = null

    /**
     * Must be set before onViewCreated runs; false leaves back-key handling entirely to the host
     * activity.
     */
    @JvmField
    var focusKeyEnabled: Boolean = true

    /**
     * Per-screen scratch storage, emptied by clearCache when the view is destroyed.
     */
    @JvmField
    val cache = mutableMapOf<Any, Any>()
    companion object {
        const val STATE_IDLE = 0
    }
    /**
     * Runs once per view teardown, after the superclass onDestroyView and before the cache is
     * cleared.
     */
    @JvmField
    var destroyAction: (() -> Unit)? = null
    /**
     * Main-looper handler, created in onViewCreated before the setup hooks, so it is null until
     * then.
     */
    @JvmField
    var handler: Handler? = null

    /**
     * Posting this hides the loading overlay through hideContent, so an override of hideContent is
     * honoured.
     */
    var hideLoadingRunnable: Runnable = Runnable { hideContent() }

    /**
     * Posting this shows the loading overlay; like hideLoadingRunnable it has no effect once
     * loadingHidden is set.
     */
    var showLoadingRunnable: Runnable = Runnable { setContentVisible(true) }

    /**
     * Filled in onViewCreated with the fine-location permission when that permission is missing.
     */
    var permissionList: ArrayList<String> = arrayListOf()

    /**
     * Not read or written anywhere else in this class.
     */
    @JvmField
    var pendingFlag = false

    /** Set by the router: the opened screen skips its first pop-up. */
    @JvmField
    var shouldHidePopUp = false

    /**
     * Pure pass-through override; transitions are whatever the superclass returns.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    /**
     * Pure pass-through override.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Open so subclasses can release more state; an override should still call super so the shared
     * map is emptied.
     */
    open fun clearCache() {
        cache.clear()
    }

    /**
     * Return true when the screen has handled back itself, so the base key listener does not
     * call the activity's onBackPressed as well.
     */
    open fun shouldHandleBack(): Boolean = false


    /**
     * Pure pass-through override.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Nests the subclass layout inside the base layout and returns the base root, so the subclass
     * view and the loading overlay share one hierarchy.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; it becomes the fragment's view through the return at the end.
        baseBinding = BaseFragmentBinding.inflate(inflater)
        this.container = baseBinding?.baseFmFrameLayoutMain


        // The parent passed here is the fragment's own container parameter with attachToRoot
        // false, so it only supplies layout parameters; the view is attached to the inner frame
        // below.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        this.container?.apply {
            // Clearing first keeps the frame holding exactly one child, the current subclass
            // layout.
            removeAllViews()
            addView(binding?.root)
        }

        // Add padding top for status bar height
        getToolbar()?.apply {
            // The toolbar's own margin view is hidden because the status-bar gap is added as
            // padding in the next block instead.
            findViewById<View>(R.id.commonToolbar_marginTop)?.visibility = View.GONE
        }
        getToolbar()?.apply {
            val paddingLeft = paddingLeft
            val paddingTop = paddingTop
            val paddingRight = paddingRight
            val paddingBottom = paddingBottom
            // Looks up the platform dimension by name in the android package; a result of 0 means
            // it was not found.
            val resourceId = MyBatteryApp.crashReporter.getAppContext().resources.getIdentifier("status_bar_height", "dimen", "android")
            // Example: an existing top padding of 8 px and a 63 px status bar give a top padding
            // of 71 px; if the lookup fails the height is 0 and the padding is unchanged.
            val statusBarHeight = if (resourceId > 0) MyBatteryApp.crashReporter.getAppContext().resources.getDimensionPixelSize(resourceId) else 0
            setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
        }

        // The base root, not binding's root, is the fragment's view, so the overlay and the
        // content stay together.
        return baseBinding?.root
    }

    /**
     * Order matters here: key handling and the handler are set up first, then the three hooks run,
     * then the ad load and the permission check.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (focusKeyEnabled) {
            // The root must be focusable in touch mode and hold focus, otherwise key events would
            // not reach this listener.
            focusView = view
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Back acts once, on key-down: shouldHandleBack() runs, and when it returns false
                    // the activity's onBackPressed as well. Back's key-down and key-up are consumed.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN && !shouldHandleBack()) {
                        activity?.onBackPressed()
                        return true
                    }
                    // Keys other than back return false and continue through normal dispatch;
                    // back's key-up is consumed even though it triggers nothing.
                    return keyCode == KeyEvent.KEYCODE_BACK
                }
            })
        }
        handler = Handler(Looper.getMainLooper())

        val currentMode = resources.configuration.uiMode
        // Each screen sets the host window's status bar to transparent, which fits the toolbar
        // padding added in onCreateView.
        activity?.window?.statusBarColor = Color.TRANSPARENT

        // Data is set up before listeners and listeners before UI, so setupUi can rely on both.
        setupData()
        setupListeners()
        setupUi()

        // A clickable root consumes touches, so taps do not fall through to the screen below it;
        // showScreen adds screens on top of each other instead of replacing them.
        view.isClickable = true
        // A blank getScreenName2(), the default, means no inline ad is requested.
        if (activity != null && !getScreenName2().isBlank()) {
            // Passes getContentView() as the ad host; if that is null or not a ViewGroup, null is
            // passed.
            AdsManager.instance.loadNative(activity, getContentView() as? ViewGroup, getScreenName2())
        }

        val currentActivity = activity
        // When there is no activity, or on API 23 and up the fine-location permission is not
        // granted, the list is reset to hold just that permission; otherwise it keeps its
        // contents.
        if (currentActivity == null || Manifest.permission.ACCESS_FINE_LOCATION.isBlank() ||
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionList.clear()
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * First hook; called from onViewCreated once binding and handler exist.
     */
    abstract fun setupData()

    /**
     * Third hook; called after setupData and setupListeners.
     */
    abstract fun setupUi()

    /**
     * Second hook; called between setupData and setupUi.
     */
    abstract fun setupListeners()

    /**
     * Layout resource for binding; it must be a data-binding layout, because
     * DataBindingUtil.inflate produces the VDB instance.
     */
    abstract fun getLayoutId(): Int

    /**
     * Detaching the listener drops the listener object, which captures this fragment, from the
     * focus view.
     */
    override fun onDestroy() {
        focusView?.setOnKeyListener(null)
        super.onDestroy()
    }

    /**
     * The view is gone at this point, so destroyAction must not rely on binding's views being
     * attached.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        destroyAction?.invoke()
        clearCache()
    }

    /**
     * No-op when the host is not an AppCompatActivity. commitAllowingStateLoss lets this run after
     * the state is saved, at the risk of the transaction being lost if the activity is recreated.
     */
    @JvmOverloads
    fun showScreen(
        fragment: Fragment,
        tag: String,
        containerId: Int = R.id.mainFrameLayoutContainer
    ) {
        // The new screen is added on top of this one and popped by back.
        (activity as? AppCompatActivity)?.supportFragmentManager?.beginTransaction()
            ?.add(containerId, fragment, tag)?.addToBackStack(tag)?.commitAllowingStateLoss()
    }

    /**
     * Same effect as showScreen; the tag doubles as the back-stack entry name, so popToEntry can
     * return to it.
     */
    fun pushScreen(
        fragment: Fragment,
        tag: String,
        containerId: Int = R.id.mainFrameLayoutContainer
    ) {
        showScreen(fragment, tag, containerId)
    }

    /**
     * popBackStack throws IllegalStateException once the state is saved, so in that case the call
     * is skipped and nothing is popped.
     */
    fun popSafely() {
        if (!isStateSaved) {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    //Example: popToEntry("MainFragment")
    fun popToEntry(entryTag: String?, flags: Int = 0) {
        // Pending transactions run first so that an entry just added is on the stack when the pop
        // looks for the tag. With a null tag and flags 0 only the top entry is popped;
        // POP_BACK_STACK_INCLUSIVE also removes the named entry.
        try {
            activity?.supportFragmentManager?.executePendingTransactions()
            activity?.supportFragmentManager?.popBackStackImmediate(entryTag, flags)
        } catch (e: Exception) {
            val runnable = Runnable {
                popToEntry(entryTag, flags)
            }
            // On any exception the same pop is retried after 500 ms, again and again while it
            // keeps throwing.
            Handler(Looper.getMainLooper()).postDelayed(runnable, 500)
        }
    }

    /**
     * Like popToEntry, but the pop itself is queued rather than run at once; failures are retried
     * every 500 ms in the same way.
     */
    fun popToEntryDeferred(entryTag: String, flags: Int = 0) {
        try {
            activity?.supportFragmentManager?.executePendingTransactions()
            activity?.supportFragmentManager?.popBackStack(entryTag, flags)
        } catch (e: Exception) {
            val runnable = Runnable {
                popToEntryDeferred(entryTag, flags)
            }
            Handler(Looper.getMainLooper()).postDelayed(runnable, 500)
        }
    }

    /**
     * Only touches isAlive when the host is a MainActivity; any other host is left unchanged.
     */
    fun setMainFlag(flag: Boolean) {
        if (activity is MainActivity)
            (activity as? MainActivity)?.isAlive = flag
    }


    /**
     * No-op unless the toolbar contains a TextViewCustomBold with id tv_toolbar.
     */
    fun setToolbarTitle(title: String) {
        getToolbar()?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.text = title
    }

    /**
     * confirmAction runs only from the dialog's callback; isCleaning is passed through to the
     * dialog unchanged.
     */
    fun showConfirmDialog(isCleaning: Boolean = false, confirmAction: () -> Unit) {
        fun onConfirm() {
            confirmAction()
        }

        val dialog = ExitProgressDialog()
        dialog.callback = { onConfirm() }
        dialog.isCleaning = isCleaning
        dialog.show(activity?.supportFragmentManager)
    }

    /**
     * sizeFile is handed to the dialog as its appCount; each button listener runs only its own
     * lambda.
     */
    fun showSizeDialog(sizeFile: String, junkNotClean: Boolean, onContinue : () -> Unit, onCancel : () -> Unit) {
        val continueAction : () -> Unit = {
            onContinue()
        }
        val cancelAction : () -> Unit = {
            onCancel()
        }
        val dialog = BackConfirmDialog()
        dialog.continueListener = { continueAction() }
        dialog.cancelListener = { cancelAction() }
        dialog.junkNotClean = junkNotClean
        dialog.appCount = sizeFile
        dialog.show(activity?.supportFragmentManager)
    }

    /**
     * Shows the loading overlay and then hides it from a coroutine in lifecycleScope, so the hide
     * is tied to this fragment's lifecycle.
     */
    open fun loadData() {
        setContentVisible(true)
        lifecycleScope.launch {
            hideContent()
        }
    }

    /**
     * true shows the loading overlay container and false removes it from layout; both calls do
     * nothing once loadingHidden is true or before baseBinding exists.
     */
    fun setContentVisible(visible: Boolean) {
        if (!loadingHidden) {
            baseBinding?.rlLoadingContainer?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Open so subclasses can add their own work; every internal hide path (hideLoadingRunnable,
     * loadData, showFragment) goes through here.
     */
    open fun hideContent() {
        setContentVisible(false)
    }

    /**
     * Hiding only changes visibility and leaves any earlier click listener on the button; a
     * listener is set only when show is true.
     */
    fun setBackButton(show: Boolean, onClick: () -> Unit) {
        val backButton = getToolbar()?.findViewById<ImageView>(R.id.im_back_toolbar)
        backButton?.apply {
            visibility = if (show) View.VISIBLE else View.GONE

            if (show) {
                getToolbar()?.findViewById<ImageView>(R.id.im_back_toolbar)?.setOnClickListener {
                    onClick()
                }
            }
        }
    }

    /**
     * Skipped when the fragment is detached, because the colour resource needs a context.
     */
    fun setBackgroundColorRes(colorRes: Int) {
        context?.also {
            getToolbar()?.setBackgroundColor(ContextCompat.getColor(it, colorRes))
        }
    }

    /**
     * Opens the app picker in its IGNORE mode; the mode travels as a Serializable under the key
     * shown.
     */
    fun openIgnoreScreen() {
        val typeData = ScreenType.IGNORE
        showScreen(AppSelectFragment().apply {
            arguments = Bundle().apply {
                putSerializable("type data sceen", typeData)
            }
        },
            AppSelectFragment::class.java.name
        )
    }

    /**
     * The feature router: opens the screen of a feature on top of this one. Features whose
     * screen needs a permission open from the permission callback.
     */
    fun openFunctionScreen(opt: CleanFeature?, shouldHidePopUp : Boolean = false) {
        // The features of each branch are matched by value; null and any feature not listed fall
        // to the empty else and open nothing. Branches wrapped in try swallow their exceptions, so
        // a failed open leaves the user on this screen.
        when (opt) {
            CleanFeature.JUNK_FILES -> {
                // The screen opens only from the callback, whichever Boolean it receives; if the
                // host is not a BaseActivity, requestStorageAccess returns without calling back
                // and nothing opens.
                requestStorageAccess {
                    // The junk screen receives the host activity's intent extras, or an empty
                    // Bundle when there are none.
                    showScreen(JunkFileFragment().apply { arguments = this@BaseScreenFragment.activity?.intent?.extras ?: Bundle() }, JunkFileFragment::class.java.name)
                }
            }
            CleanFeature.CPU_COOLER, CleanFeature.PHONE_BOOST, CleanFeature.POWER_SAVING,
            CleanFeature.LOWER_BATTERY -> {
                // All four features share one screen, which tells them apart by the feature stored
                // under the key below.
                try {
                    pushScreen(
                        PhoneBoostFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("data open boost screen", opt)
                            }
                            // Inside apply, this is the new fragment, while the right-hand side is
                            // the router's parameter, which shadows the property; the flag is
                            // therefore copied onto the opened screen.
                            this.shouldHidePopUp = shouldHidePopUp
                        },
                        PhoneBoostFragment::class.java.name
                    )
                } catch (e: Exception) {
                }
            }
            CleanFeature.SECURITY, CleanFeature.ANTIVIRUS_REULT -> {
                pushScreen(SecurityFragment().apply { arguments = Bundle() }, SecurityFragment::class.java.name)
            }
            CleanFeature.AUTO_CLEAN -> {
                try {
                    pushScreen(
                        AutoCleanFragment().apply {
                            arguments = Bundle()
                        },
                        AutoCleanFragment::class.java.name
                    )
                } catch (e: Exception) {
                }
            }
            CleanFeature.PRIVATE_ALBUM -> {
                try {
                    // The stored flag picks the screen: false or absent opens the album permission
                    // screen, true opens the lock screen.
                    if (!PrefsHolder.getPrefs(null).getBoolean("KEY_PRIVATE_ALBUM", false)) {
                        pushScreen(
                            PermissionAlbumFragment().apply {
                                arguments = Bundle()
                            },
                            PermissionAlbumFragment::class.java.name
                        )
                    } else {
                        showScreen(
                            LockFragment().apply {
                                arguments = Bundle()
                            },
                            LockFragment::class.java.name
                        )
                    }
                } catch (e: Exception) {
                }
            }
            CleanFeature.APP_LOCK -> {
                try {
                    // A null preferences object counts as false, so the permission screen is
                    // shown.
                    val isEnablePermission = PrefsHolder.getPrefs(null).preferences?.getBoolean(
                        "key_start_app_lock",
                        false
                    ) ?: false

                    if (isEnablePermission) {
                        startActivity(
                            Intent(
                                context,
                                ActSplashLock::class.java
                            )
                        )
                    } else {
                        showScreen(
                            PermissionAppLockFragment().apply {
                                arguments = Bundle()
                            },
                            PermissionAppLockFragment::class.java.name
                        )
                    }
                } catch (e: Exception) {
                }
            }
            CleanFeature.SMART_CHARGE, CleanFeature.SMART_CHARGERING -> {
                // true only on API 23 and up when the app cannot write system settings.
                val needsWriteSettings = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(
                        context
                    )
                ) false else true
                if (needsWriteSettings) {
                    try {
                        // In that case the screen opens from the usage-access callback, and that
                        // prompt's dialog is posted 200 ms later; otherwise it opens directly
                        // below.
                        requestUsageAccess({
                            showScreen(
                                SmartChargerFragment().apply {
                                    arguments = Bundle()
                                    this.shouldHidePopUp = shouldHidePopUp
                                },
                                SmartChargerFragment::class.java.name
                            )
                        }, 200)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    showScreen(
                        SmartChargerFragment().apply {
                            arguments = Bundle()
                            this.shouldHidePopUp = shouldHidePopUp
                        },
                        SmartChargerFragment::class.java.name
                    )
                }
            }
            CleanFeature.DEEP_CLEAN -> {
                requestStorageAccess {
                    showScreen(DuplicateMainFragment().apply { arguments = Bundle() }, DuplicateMainFragment::class.java.name)
                }
            }
            CleanFeature.APP_UNINSTALL -> {
                pushScreen(AppUninstallFragment().apply { arguments = Bundle() }, AppUninstallFragment::class.java.name)
            }
            CleanFeature.GAME_BOOSTER -> {
                pushScreen(GameBoostFragment().apply { arguments = Bundle() }, GameBoostFragment::class.java.name)
            }
            CleanFeature.NOTIFICATION_MANAGER -> {
                // Once onboarding is done the list opens; before that the settings screen comes
                // first, after notification access.
                if (PrefsHolder.getPrefs(null).cleanNotificationEnabled) {
                    pushScreen(
                        CleanNotificationFragment().apply {
                            arguments = Bundle()
                        },
                        CleanNotificationFragment::class.java.name
                    )
                } else {
                    requestNotificationAccess {
                        pushScreen(
                            CleanNotificationSettingFragment().apply { arguments = Bundle() },
                            CleanNotificationSettingFragment::class.java.name
                        )
                    }
                }
            }
            CleanFeature.WIDGET -> {
                pushScreen(WidgetFragment().apply { arguments = Bundle() }, WidgetFragment::class.java.name)
            }
            CleanFeature.DO_NOT_DISTUB -> {
                pushScreen(DoNotDisturbFragment().apply { arguments = Bundle() }, DoNotDisturbFragment::class.java.name)
            }
            CleanFeature.CREATE_SHORTCUT -> {
                // Shown through childFragmentManager instead of the activity's back stack.
                ScanScreen().show(childFragmentManager, ScanScreen::class.java.name)
            }
            CleanFeature.PERMISSION_DETAIL -> {
                val intent = Intent(activity, DangerousPermissionsDetailActivity::class.java)
                // The package extra from the host intent, or an empty string, is forwarded to the
                // detail activity.
                val detailValue = activity?.intent?.getStringExtra("package recerver data") ?: ""
                intent.putExtra("APP_PERMISSION_DETAIL", detailValue)
                // The activity start is stored as the ad manager's pending action; nothing here
                // starts the activity directly.
                AdsManager.instance.pendingAction = CommonAdsAction {
                    activity?.startActivity(intent)
                }
                activity?.let {
                    // Requested with the same name for both the screen and placement arguments and
                    // a 0L value.
                    AdsManager.instance.showAd(it, "danger_per_detail", "danger_per_detail", 0L)
                }
            }
            CleanFeature.SENSITIVE_PER -> {
                startActivity(Intent(context, DangerousPermissionsActivity::class.java))
            }
            CleanFeature.ZALO, CleanFeature.FACEBOOK, CleanFeature.TELEGRAM, CleanFeature.TWITTER,
            CleanFeature.INSTAGRAM, CleanFeature.YOUTUBE -> {
                // The six social features share one handler, called with this fragment, the
                // feature and 1.
                QuestionCallback(this, opt, 1).invoke()
            }
            CleanFeature.POWER_SAVING_TOOL -> {
                pushScreen(PowerSavingFragment().apply { arguments = Bundle() }, PowerSavingFragment::class.java.name)
            }
            CleanFeature.POWER_SAVING_INFOR, CleanFeature.POWER_BATTERY_INFOR -> {
                pushScreen(BatteryInfoFragment().apply { arguments = Bundle() }, BatteryInfoFragment::class.java.name)
            }
            CleanFeature.SECURE_WIFI_CLEAN -> {
                pushScreen(LocationScreen().apply { arguments = Bundle() }, LocationScreen::class.java.name)
            }
            CleanFeature.IMAGE_COMPRESS -> {
                requestStorageAccess {
                    showScreen(PrivateAlbumFragment().apply { arguments = Bundle() }, PrivateAlbumFragment::class.java.name)
                }
            }
            CleanFeature.OPTIMIZE_DEVICE -> {
                showScreen(BatteryOptimizeFragment.newInstance(), BatteryOptimizeFragment::class.java.name)
            }
            CleanFeature.SETTING -> {
                pushScreen(
                    SettingsFragment().apply {
                        arguments = Bundle()
                    },
                    SettingsFragment::class.java.name
                )
            }
            else -> {
            }
        }
    }

    fun showFragment(fmName: String = getScreenName2()) {
        // Returns at once without an activity. Both outcomes call hideContent, so the loading
        // overlay is taken down whether the ad loads or fails.
        AdsManager.instance.loadNative(activity ?: return, getContentView() as? ViewGroup, fmName, onFailed = { hideContent() }, onLoaded = { hideContent() })
    }

    /**
     * Returns without calling back when the host is not a BaseActivity. Otherwise the callback
     * gets true at most once, from the polling below, or false at once when no grant is needed.
     */
    fun requestOverlayPermission(call: ((Boolean) -> Unit)?) {

        val activity1: BaseActivity = activity as? BaseActivity ?: return

        activity1.pendingCallbacks.clear()
        activity1.pendingCallbacks.add(
            Pair(call, 113)
        )
        // The same code 113 goes to startActivityForResult and the stored pair, so the result
        // can be matched to this request. Below API 23 overlays need no grant and the callback
        // gets false at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity1)) {
            activity1.active = false
            // The system overlay settings page for this package opens, and a guide activity is
            // started right after it.
            activity1.startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    UriConverter.parse("package:" + activity1.packageName)
                ), 113
            )
            activity1.startActivity(Intent(activity1, ActGuildPermission::class.java).putExtra(
                "permission name",
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION
            ))
            // reported is shared by the timer and the delayed check below, so whichever sees the
            // grant first calls back and the other stays silent.
            var timer: CountDownTimer? = null
            var reported = false
            // Polls once a second for up to 60 s, about 60 checks; if the grant never comes, the
            // finish does nothing and the callback is not called from here.
            timer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Stop polling as soon as the overlay permission is granted
                    if (!reported && Settings.canDrawOverlays(activity1)) {
                        reported = true
                        timer?.cancel()
                        call?.invoke(true)
                    }
                }

                override fun onFinish() {
                }
            }
            timer.start()
            // One extra check after 200 ms covers a grant noticed before the first timer tick.
            Handler(Looper.getMainLooper())
                .postDelayed({
                    if (!reported && Settings.canDrawOverlays(activity1)) {
                        reported = true
                        timer.cancel()
                        call?.invoke(true)
                    }
                }, 200)
        } else if (call != null) {
            call(false)
        }
    }

    /**
     * Returns without calling back when the host is not a BaseActivity. The callback gets false at
     * once when notification access is already on or below API 22; otherwise it is handed to the
     * dialog's wrapper.
     */
    fun requestNotificationAccess(call: (Boolean) -> Unit) {
        val activity1: BaseActivity = activity as? BaseActivity ?: return

        activity1.pendingCallbacks.clear()
        activity1.pendingCallbacks.add(
            Pair(call, 114)
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            var isEnabled = false
            try {
                val packageName = activity1.applicationContext.packageName
                // The secure setting holds enabled listeners as flattened component names joined
                // by colons.
                val enabledListeners = Settings.Secure.getString(
                    activity1.contentResolver,
                    "enabled_notification_listeners"
                )
                if (!TextUtils.isEmpty(enabledListeners)) {
                    // Example: a value of the form pkgA/.ServiceA:pkgB/.ServiceB splits into two
                    // entries, and the app counts as enabled when either entry's package equals
                    // its own.
                    for (flattened in enabledListeners.split(":").toTypedArray()) {
                        // Entries that cannot be parsed give null and are skipped; any exception
                        // while reading leaves isEnabled false, so the dialog is shown.
                        val componentName = ComponentName.unflattenFromString(flattened)
                        if (componentName != null && TextUtils.equals(packageName, componentName.packageName)) {
                            isEnabled = true
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!isEnabled) {
                activity1.active = false
                // The wrapper gets the host, the callback and kind 0, the value this method uses
                // for notification access.
                val r: DialogCallback = RunnableWrapper(
                    activity1, call, 0
                )
                val dialog = AskPermissionDialog()
                dialog.listener = r
                dialog.action = Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
                try {
                    dialog.show(
                        activity1.supportFragmentManager,
                        AskPermissionDialog::class.java.name
                    )
                } catch (e: Exception) {
                    Log.e("showDialog: ", e.message.toString())
                }
                // Returning here keeps the callback from also getting false below; it is left to
                // the wrapper.
                return
            }
        }
        call(false)
    }

    /**
     * Returns without calling back when the host is not a BaseActivity. Below API 23, or when
     * access is already held, the callback gets false at once.
     */
    fun requestStorageAccess(call: (Boolean) -> Unit) {
        val activity1: BaseActivity = activity as? BaseActivity ?: return

        activity1.pendingCallbacks.clear()
        activity1.pendingCallbacks.add(
            Pair(call, 111)
        )
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.M) {
            val context = activity1.applicationContext
            val needPermission = if (context != null) {
                val readDenied = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                // Above API 29 only the all-files manager check decides, so the read result is not
                // used. At API 29 and below, either read or write being denied is enough to
                // prompt.
                if (sdkInt > 29) {
                    !Environment.isExternalStorageManager()
                } else {
                    readDenied || ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                }
            } else {
                // Without an application context no prompt is shown and the callback gets false.
                false
            }

            if (needPermission) {
                activity1.active = false
                // Kind 1 marks the storage request for the wrapper.
                val r: DialogCallback = RunnableWrapper(
                    activity1,
                    call,
                    1
                )

                val dialog = AskPermissionDialog()
                dialog.listener = r
                // The dialog's action is the read-storage permission name, even on API 30 and up,
                // where the manager check made the decision.
                dialog.action = Manifest.permission.READ_EXTERNAL_STORAGE

                try {
                    dialog.show(
                        activity1.supportFragmentManager,
                        AskPermissionDialog::class.java.name
                    )
                } catch (e: Exception) {
                    Log.e("showDialog: ", e.message.toString())
                }
            } else {
                call(false)
            }
        } else {
            call(false)
        }
    }

    /**
     * Returns without calling back when the host is not a BaseActivity. Below API 23, or when
     * writing system settings is already allowed, the callback gets false at once; otherwise kind
     * 3 goes to the wrapper.
     */
    fun requestWriteSettings(call: (Boolean) -> Unit) {
        val activity1: BaseActivity = activity as? BaseActivity ?: return

        activity1.pendingCallbacks.clear()
        activity1.pendingCallbacks.add(
            Pair(call, 115)
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity1)) {
            activity1.active = false
            val r: DialogCallback = RunnableWrapper(
                activity1,
                call,
                3
            )
            val dialog = AskPermissionDialog()
            dialog.listener = r
            dialog.action = Settings.ACTION_MANAGE_WRITE_SETTINGS
            try {
                dialog.show(
                    activity1.supportFragmentManager,
                    AskPermissionDialog::class.java.name
                )
            } catch (e: Exception) {
                Log.e("showDialog: ", e.message.toString())
            }
        } else {
            call(false)
        }
    }

    /**
     * delay only postpones showing the dialog; the permission check and the counter update happen
     * at once.
     */
    fun requestUsageAccess(call: ((Boolean) -> Unit)?, delay: Long = 0) {
        val activity1: BaseActivity = activity as? BaseActivity ?: return

        activity1.pendingCallbacks.clear()
        activity1.pendingCallbacks.add(
            Pair(call, 1121)
        )
        // After five unanswered requests the check is skipped and the counter reset
        if (activity1.pendingStateCoutner < 5) {
            // MODE_DEFAULT defers to the PACKAGE_USAGE_STATS permission; any other mode counts
            // only when it is MODE_ALLOWED, and any Throwable counts as no access.
            val havePermission = try {
                val appOps =
                    activity1.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val mode = appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(), activity1.packageName
                )
                if (mode == AppOpsManager.MODE_DEFAULT) {
                    activity1.checkCallingOrSelfPermission(
                        Manifest.permission.PACKAGE_USAGE_STATS
                    ) == PackageManager.PERMISSION_GRANTED
                } else {
                    mode == AppOpsManager.MODE_ALLOWED
                }
            } catch (th: Throwable) {
                false
            }
            if (!havePermission) {
                // Counts prompts: from 0, the calls that find access missing raise it to 1 through
                // 5, and the next call skips the check, resets it to 0 and calls back false.
                activity1.pendingStateCoutner++
                try {
                    activity1.active = false
                    val r: DialogCallback = RunnableWrapper(
                        activity1,
                        call,
                        2
                    )
                    val dialog = AskPermissionDialog()
                    dialog.listener = r
                    dialog.action = Settings.ACTION_USAGE_ACCESS_SETTINGS
                    // The dialog is posted after delay ms and this method returns first, so the
                    // callback is left to the wrapper with kind 2.
                    val wait: Runnable = Runnable { dialog.show(activity1.supportFragmentManager,
                        AskPermissionDialog::class.java.name) }
                    Handler(Looper.getMainLooper()).postDelayed(
                        wait,
                        delay
                    )
                    return
                } catch (e: Exception) {
                    // If setting up the prompt throws, the callback gets true rather than false.
                    if (call != null) {
                        call(true)
                    }
                    return
                }
            }
        }
        // Reached when access is present or the counter hit 5; either way the counter starts over.
        activity1.pendingStateCoutner = 0
        if (call != null) {
            call(false)
        }
    }

    /**
     * Works without an attached activity: on API 30 and up the metrics come from the system
     * resources, and below that an empty DisplayMetrics is returned.
     */
    fun getScreenMetrics(): DisplayMetrics {
        val sdkInt = Build.VERSION.SDK_INT
        val display: Display? = if (sdkInt >= Build.VERSION_CODES.R) {
            activity?.display
        } else {
            activity?.windowManager?.defaultDisplay
        }
        var metrics = DisplayMetrics()
        if (sdkInt >= Build.VERSION_CODES.R) {
            // System resources supply the metrics; the display is queried only when their density
            // reads 0.
            metrics = Resources.getSystem()?.displayMetrics ?: DisplayMetrics()
            if (metrics.density == 0.0f && display != null) {
                display.getMetrics(metrics)
            }
        } else {
            display?.getMetrics(metrics)
        }
        return metrics
    }

    /**
     * The app context resolves the colour, so this works while detached.
     */
    fun resolveColor(colorRes: Int): Int {
        // 0 is returned unchanged, which as an ARGB int is fully transparent.
        if (colorRes == 0) {
            return colorRes
        }
        return ContextCompat.getColor(MyBatteryApp.crashReporter.getAppContext(), colorRes)
    }

    /**
     * Falls back to the app context when the fragment is detached.
     */
    fun resolveDrawable(drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(context ?: MyBatteryApp.crashReporter.getAppContext(), drawableRes)
    }

    /**
     * Returns an empty string when detached, or when getString throws, for example on an unknown
     * resource id.
     */
    fun getResourceString(stringRes: Int): String {
        var result = ""
        try {
            val text = context?.resources?.getString(stringRes)
            if (text != null) {
                result = text
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * Identical to showScreenAds except that canBack defaults to true here.
     */
    fun showResultAds(
        feature: CleanFeature?,
        canBack: Boolean = true,
        freeUpRam: String? = null,
        extraRamSpace: String? = null,
        isShowInterstitialAds: Boolean = true,
        isNeedReSum: Boolean = false,
        isNeedFillRam: Boolean = true,
        screenAds: String = "result_screen",
        isRemoveAdsWhenBack: Boolean = false
    ) {
        // The result-screen push is stored as the ad manager's pending action; this method never
        // pushes it directly.
        AdsManager.instance.pendingAction = CommonAdsAction {
            pushScreen(
                ResultFragment2.newInstance(
                    feature,
                    canBack,
                    freeUpRam,
                    extraRamSpace,
                    isShowInterstitialAds,
                    isNeedReSum,
                    isNeedFillRam,
                    screenAds,
                    isRemoveAdsWhenBack
                ),
                ResultFragment2::class.java.name
            )
        }
        // The second name joins screenAds and the feature tag: with the default screen and a tag x
        // it reads result_screen_x, and a null feature gives result_screen_null.
        activity?.let {
            AdsManager.instance.showAd(
                it,
                screenAds,
                "${screenAds}_${feature?.tag}"
            )
        }
    }

    /**
     * Same flow as showResultAds, but canBack defaults to false.
     */
    fun showScreenAds(
        feature: CleanFeature?,
        canBack: Boolean = false,
        freeUpRam: String? = null,
        extraRamSpace: String? = null,
        isShowInterstitialAds: Boolean = true,
        isNeedReSum: Boolean = false,
        isNeedFillRam: Boolean = true,
        screenAds: String = "result_screen",
        isRemoveAdsWhenBack: Boolean = false
    ) {
        AdsManager.instance.pendingAction = CommonAdsAction {
            pushScreen(
                ResultFragment2.newInstance(
                    feature,
                    canBack,
                    freeUpRam,
                    extraRamSpace,
                    isShowInterstitialAds,
                    isNeedReSum,
                    isNeedFillRam,
                    screenAds,
                    isRemoveAdsWhenBack
                ),
                ResultFragment2::class.java.name
            )
        }
        activity?.let {
            AdsManager.instance.showAd(
                it,
                screenAds,
                "${screenAds}_${feature?.tag}"
            )
        }
    }
}
