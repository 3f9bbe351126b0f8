/*
 * Drives one of two countdowns, chosen by the constructor used. The spiral mode runs for 4 s with
 * 300 ms ticks and moves one of four icon slots per tick, preloading the next app icon into the
 * following slot. The splash mode runs for 15 s with 700 ms ticks: each tick may skip straight to
 * the main screen or show an interstitial, and onFinish shows an ad or opens the main screen. Both
 * modes share target and callbackArg as untyped objects that are cast according to mode, so each
 * constructor's pairing of types must be kept.
 */
package app.support

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.calvetec.saver.base.AppIconSpiralViewDefault
import com.calvetec.saver.databinding.LayoutSprialDefaultBinding
import com.calvetec.saver.ui.splash.SplashScreen
import com.bumptech.glide.Glide

class SpiralCountdownTimer : CountDownTimer {

    /**
     * 0 selects the spiral branches; any other value falls into the splash branches.
     */
    @JvmField
    val mode: Int
    /**
     * An AppIconSpiralViewDefault in spiral mode or a SplashScreen in splash mode.
     */
    @JvmField
    val target: Any
    /**
     * The LaunchCallback in spiral mode, or the BooleanHolder in splash mode whose flag records
     * that a tick has already shown an ad.
     */
    @JvmField
    val callbackArg: Any

    constructor(spiralView: AppIconSpiralViewDefault, finishCallback: LaunchCallback) : super(4000, 300) {
        mode = DEFAULT_MODE
        target = spiralView
        callbackArg = finishCallback
    }

    constructor(screen: SplashScreen, io: BooleanHolder) : super(15000, 700) {
        mode = 1
        target = screen
        callbackArg = io
    }

    override fun onFinish() {
        when (mode) {
            DEFAULT_MODE -> {
                // Waits a further 500 ms after the countdown ends before posting the callback; the
                // current thread must have a looper, or the !! throws.
                Handler(Looper.myLooper()!!).postDelayed(ActionRunnable2(callbackArg as LaunchCallback, 8), 500)
            }

            else -> {
                val adManager = AdsManager.instance
                // Shows the ad only if it is ready and no tick has shown one; otherwise it goes
                // straight to the main screen. Action code 0 marks this path, and code 1 marks the
                // tick path.
                if (adManager.isAdReady() && !(callbackArg as BooleanHolder).flag) {
                    val splashScreen = target as SplashScreen
                    adManager.showInterstitial(splashScreen, null, SplashScreenAction(splashScreen, 0))
                } else {
                    val splashScreen = target as SplashScreen
                    splashScreen.startMainScreen()
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (mode) {
            DEFAULT_MODE -> {
                val app = target as AppIconSpiralViewDefault
                // With no binding, the tick does nothing, and nextPosition does not advance
                // either.
                if (app.binding != null) {
                    val mCurrenPosition = app.nextIcon
                    // The slots rotate FIRST→SECOND→THIRD→FOURTH→FIRST, one per tick. Each branch
                    // animates its own slot and loads the icon at nextPosition into the slot that
                    // comes next.
                    if (mCurrenPosition == app.ICON_FIRST) {
                        val xTo = app.translateXTo
                        val yTo = app.translateYTo
                        val binding: LayoutSprialDefaultBinding? = app.binding
                        if (binding != null) {
                            app.showView(binding.icon1)
                            // The 15 dp offset alternates between axes: slots 1 and 3 shift the
                            // in-target x, and slots 2 and 4 shift the out-target y.
                            app.animateIn(
                                xTo - app.dpToPx(15),
                                app.decelerateInterpolator,
                                binding.icon1,
                                true
                            )
                            app.animateOut(yTo, app.accelerateInterpolator, binding.icon1, false)
                            app.setAnimatorScale(binding.icon1)
                            // With an empty icon list or no context, nothing is loaded and the
                            // next slot keeps its previous image.
                            if (app.listAppIcon.isNotEmpty() && app.context != null) {
                                val ivIconNew = binding.icon2
                                Glide.with(app.context)
                                    .load(app.listAppIcon.get(app.nextPosition))
                                    .into(ivIconNew)
                            }
                            app.nextIcon = app.ICON_SECOND
                        }
                    } else if (mCurrenPosition == app.ICON_SECOND) {
                        val xTo2 = app.translateXTo
                        val yTo2 = app.translateYTo
                        val binding2: LayoutSprialDefaultBinding? = app.binding
                        app.showView(binding2?.icon2)
                        app.animateIn(
                            xTo2, app.accelerateInterpolator, app.binding!!.icon2, false
                        )
                        app.animateOut(
                            yTo2 - app.dpToPx(15),
                            app.decelerateInterpolator,
                            app.binding!!.icon2,
                            false
                        )
                        app.setAnimatorScale(app.binding!!.icon2)
                        if (app.listAppIcon.isNotEmpty() && app.context != null) {
                            app.binding?.let {
                                val constraint = it.icon3
                                constraint?.let { it2 ->
                                    Glide.with(app.context)
                                        .load(app.listAppIcon.get(app.nextPosition))
                                        .into(it2)
                                }
                            }
                        }
                        app.nextIcon = app.ICON_THIRD
                    } else if (mCurrenPosition == app.ICON_THIRD) {
                        val xTo3 = app.translateXTo
                        val yTo3 = app.translateYTo
                        app.showView(app.binding?.icon3)
                        app.animateIn(
                            xTo3 - app.dpToPx(15),
                            app.decelerateInterpolator,
                            app.binding!!.icon3,
                            false
                        )
                        app.animateOut(
                            yTo3, app.accelerateInterpolator, app.binding!!.icon3, true
                        )
                        app.setAnimatorScale(app.binding!!.icon3)
                        if (app.listAppIcon.isNotEmpty() && app.context != null) {
                            app.binding?.let {
                                val constraint = it.icon4
                                constraint?.let { it2 ->
                                    Glide.with(app.context)
                                        .load(app.listAppIcon[app.nextPosition])
                                        .into(it2)
                                }
                            }
                        }
                        app.nextIcon = app.ICON_FOURTH
                    } else if (mCurrenPosition == app.ICON_FOURTH) {
                        val xTo4 = app.translateXTo
                        val yTo4 = app.translateYTo
                        app.showView(app.binding?.icon4)
                        app.animateIn(xTo4, app.accelerateInterpolator, app.binding!!.icon4, true)
                        app.animateOut(
                            yTo4 - app.dpToPx(15),
                            app.decelerateInterpolator,
                            app.binding!!.icon4,
                            true
                        )
                        app.setAnimatorScale(app.binding!!.icon4)
                        if (app.listAppIcon.isNotEmpty() && app.context != null) {
                            app.binding?.let {
                                val constraint = it.icon1
                                constraint?.let { it2 ->
                                    Glide.with(app.context)
                                        .load(app.listAppIcon[app.nextPosition])
                                        .into(it2)
                                }
                            }
                        }
                        app.nextIcon = app.ICON_FIRST
                    }
                    // The icon just loaded used nextPosition before this increment; for example,
                    // with 5 icons, position 4 becomes 5 and wraps to 0.
                    app.nextPosition = app.nextPosition + 1
                    if (app.nextPosition == app.listAppIcon.size) {
                        app.nextPosition = 0
                    }
                }
            }

            else -> {
                // When first ads are disabled, the first tick cancels the screen's timer and opens
                // the main screen, with no ad.
                if (SharedPrefsManager.getInstance().getPreferences()?.getBoolean(
                        "ADS_KEY_DISABLE_SHOW_FIRST_ADS", false
                    ) == true
                ) {
                    (target as SplashScreen).countDownTimer?.cancel()
                    (target as SplashScreen).startMainScreen()
                } else {
                    val adManager = AdsManager.instance
                    // Setting the flag first stops onFinish from showing a second ad if it still
                    // runs after this.
                    if (adManager.isAdReady(true) || adManager.adCompleted) {
                        (callbackArg as BooleanHolder).flag = true
                        (target as SplashScreen).countDownTimer?.cancel()
                        val splashScreen = target as SplashScreen
                        adManager.showInterstitial(splashScreen, null, SplashScreenAction(splashScreen, 1))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The mode value that selects the spiral animation; the splash constructor uses 1.
         */
        const val DEFAULT_MODE = 0
    }
}
