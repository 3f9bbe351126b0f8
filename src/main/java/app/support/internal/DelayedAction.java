/*
 * Bundles one of several deferred UI steps into a single Runnable. The constructor captures two
 * untyped values and an action id, and run() later casts those values to the types that id expects
 * and updates the matching screen. The steps finish home-screen animations, show a permission
 * dialog, fill the cache, language, clean-up and battery-capacity views, and drive the
 * battery-charge waves from a level. Others start the game-boost ad flow, route a deep link to a
 * feature screen and set the smart-charger text. Almost every step reads or writes views, so run()
 * must execute on the main thread, and each id must be paired with values of the right types in
 * the right slots.
 */
package app.support.internal;

import app.support.*;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.base.AppIconSpiralViewDefault;
import com.calvetec.saver.base.widget.CleanJunkFileView;
import com.calvetec.saver.base.widget.PinChargerView;
import com.calvetec.saver.base.widget.WaveProgressBarSingle;
import com.calvetec.saver.controller.service.ServiceController;
import com.calvetec.saver.databinding.ActivitiCleanCacheAppsBinding;
import com.calvetec.saver.databinding.ActivityGameBoostBinding;
import com.calvetec.saver.databinding.ActivitySmartChargerBoostBinding;
import com.calvetec.saver.databinding.FragmentBatteryChargeBinding;
import com.calvetec.saver.databinding.FragmentCleanUpBinding;
import com.calvetec.saver.databinding.FragmentImagePrivateAlbumBinding;
import com.calvetec.saver.databinding.HomeFragmentBinding;
import com.calvetec.saver.databinding.LayoutItemDataCleanappBinding;
import com.calvetec.saver.ui.ActBase;
import com.calvetec.saver.ui.main.MainActivity;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance holds exactly one action, so one class serves every id and a caller can post it to
 * a Handler or a view without a separate class per step. Ids other than 12 to 21 and 23 are
 * accepted, and run() then returns without any effect.
 */
public final class DelayedAction implements Runnable {
    /**
     * Selects the branch in run(). It is fixed at construction, so one instance always performs
     * the same step however many times it runs.
     */
    public final int actionId;
    /**
     * First captured value, untyped. Its real type depends on actionId: a view, dialog, fragment,
     * holder, string or Intent. A wrong type only fails when run() casts it, with a
     * ClassCastException.
     */
    public final Object first;
    /**
     * Second captured value, cast per actionId like first. For most ids it is the hosting fragment
     * or activity, but for id 17 it is the language list and for id 18 the selected package name.
     */
    public final Object second;

    /**
     * The id comes last in the argument list, which differs from the field order. Swapping first
     * and second for an id still compiles but throws when run() casts them.
     */
    public DelayedAction(Object first, Object second, int actionId) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
    }

    // Runs the action selected by actionId with the two captured values.
    @Override
    public final void run() {
        // Ids are tested in an if-else chain, so only the first matching branch runs, and an id
        // with no branch leaves every view untouched.
        int i = this.actionId;
        // Only id 21 writes this flag. It stays false unless the deep link carries an isFull query
        // value that parses as true.
        boolean isFull = false;
        if (i == 12) {
            // Id 12: first is the junk-clean view, second the listener. The Kotlin null checks
            // throw a NullPointerException if either value is null, before any view is touched.
            CleanJunkFileView junkView = (CleanJunkFileView) this.first;
            HomeAnimationListener mAnimationListenerHome = (HomeAnimationListener) this.second;
            Intrinsics.checkNotNullParameter(junkView, "this$0");
            Intrinsics.checkNotNullParameter(mAnimationListenerHome, "$mAnimationListenerHome");
            // The fan animator may not exist yet. When it does, its duration becomes 1300 ms; when
            // it does not, the change is skipped and the listener is still notified.
            ObjectAnimator objectAnimator = junkView.fanAnimator;
            if (objectAnimator != null) {
                objectAnimator.setDuration(1300L);
            }
            // The listener is told the animation finished before the spiral is hidden, so its
            // callback runs while the spiral is still visible.
            mAnimationListenerHome.onFinished();
            ViewGroup spiralView = (AppIconSpiralViewDefault) junkView.getViewById(R.id.junkClean_appIconSpiral);
            if (spiralView != null) {
                // 8 is View.GONE, so the spiral stops taking layout space as well as being hidden.
                spiralView.setVisibility(8);
            }
        } else if (i == 13) {
            // Id 13: first is the charger view, second the home listener. Both are null-checked
            // the same way as for id 12.
            PinChargerView chargerView = (PinChargerView) this.first;
            HomeAnimationListener mAnimationListenerHome2 = (HomeAnimationListener) this.second;
            Intrinsics.checkNotNullParameter(chargerView, "this$0");
            Intrinsics.checkNotNullParameter(mAnimationListenerHome2, "$mAnimationListenerHome");
            // The Lottie view is looked up through the view's cache. If the id is not found,
            // playback is skipped, but onFinished and the log line still run.
            LottieAnimationView lottieView = (LottieAnimationView) chargerView.findCachedView(R.id.ll_anmation_start_1);
            if (lottieView != null) {
                lottieView.playAnimation();
            }
            mAnimationListenerHome2.onFinished();
            Log.d("playAnimationBattery", "postDelayed: ");
        } else if (i == 14) {
            // Id 14: first is the dialog, second the hosting activity. The dialog is shown through
            // the activity's support fragment manager, tagged with the dialog's class name.
            AskPermissionDialog dialog = (AskPermissionDialog) this.first;
            ActBase activity = (ActBase) this.second;
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // If showing fails, the exception is caught and only a message string is built. The
            // dialog then stays hidden, and no error reaches the caller of run().
            try {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                dialog.show(supportFragmentManager, AskPermissionDialog.class.getName());
            } catch (Exception e) {
                Intrinsics.checkNotNullParameter("showDialog: " + e.getMessage(), "message");
            }
        } else if (i == 15) {
            // Id 15: first is the cache fragment, second the formatted total size to display.
            CleanCacheAppsFragment fragment = (CleanCacheAppsFragment) this.first;
            String stringResult = (String) this.second;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(stringResult, "$stringResult");
            // The adapter is refreshed from fragment.selectedItems as that list stands at run
            // time, not at construction. A null adapter skips the refresh, but the size text is
            // still set.
            AppOtherAdapter appOtherAdapter = fragment.appAdapter;
            if (appOtherAdapter != null) {
                appOtherAdapter.setItems(fragment.selectedItems);
            }
            // The chain binding, then LayoutShowInfor, then actCleanAppTotalSizeVideos is walked
            // with a null check at each step. A released binding therefore leaves the text unset
            // instead of throwing.
            ActivitiCleanCacheAppsBinding activitiCleanCacheAppsBinding = (ActivitiCleanCacheAppsBinding) fragment.binding;
            TextView textView3 = null;
            if (activitiCleanCacheAppsBinding != null) {
                LayoutItemDataCleanappBinding layoutItemDataCleanappBinding = activitiCleanCacheAppsBinding.LayoutShowInfor;
                if (layoutItemDataCleanappBinding != null) {
                    textView3 = layoutItemDataCleanappBinding.actCleanAppTotalSizeVideos;
                }
            }
            if (textView3 != null) {
                textView3.setText(stringResult);
            }
        } else if (i == 16) {
            // Id 16: first is a mutable int holder, second the battery-charge fragment.
            // level.value is read when run() executes, so a value written to the holder after
            // posting is the one shown.
            IntHolder level = (IntHolder) this.first;
            BatteryChargeFragment fragment = (BatteryChargeFragment) this.second;
            Intrinsics.checkNotNullParameter(level, "$level");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // The status text uses three bands: 40 or below shows the low message, 41 to 90 the
            // full-status message, and above 90 depends on charging. Example: level 35 gives the
            // low text, level 90 gives the full-status text.
            int levelValue = level.value;
            if (levelValue <= 40) {
                FragmentBatteryChargeBinding fragmentBatteryChargeBinding = (FragmentBatteryChargeBinding) fragment.binding;
                // The same text view is looked up by id through the binding root in every band. A
                // null binding yields null, and the text is skipped.
                TextView textView4 = fragmentBatteryChargeBinding == null ? null : (TextView) fragmentBatteryChargeBinding.getRoot().findViewById(R.id.fmBatteryCharge_tvTurnOn);
                if (textView4 != null) {
                    textView4.setText(fragment.getResourceString(R.string.txt_battery_charge_low));
                }
            } else if (levelValue <= 90) {
                FragmentBatteryChargeBinding fragmentBatteryChargeBinding2 = (FragmentBatteryChargeBinding) fragment.binding;
                TextView textView5 = fragmentBatteryChargeBinding2 == null ? null : (TextView) fragmentBatteryChargeBinding2.getRoot().findViewById(R.id.fmBatteryCharge_tvTurnOn);
                if (textView5 != null) {
                    textView5.setText(fragment.getResourceString(R.string.txt_battery_charge_status_full));
                }
            } else {
                // Above 90, the over-full message appears only when the controller singleton
                // exists and reports charging. A missing controller counts as not charging and
                // falls back to the full-status message.
                ServiceController controller = ServiceController.Companion.getInstance();
                if (controller != null && controller.charging) {
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding3 = (FragmentBatteryChargeBinding) fragment.binding;
                    TextView textView6 = fragmentBatteryChargeBinding3 == null ? null : (TextView) fragmentBatteryChargeBinding3.getRoot().findViewById(R.id.fmBatteryCharge_tvTurnOn);
                    if (textView6 != null) {
                        textView6.setText(fragment.getResourceString(R.string.txt_battery_charge_status_over_full));
                    }
                } else {
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding4 = (FragmentBatteryChargeBinding) fragment.binding;
                    TextView textView7 = fragmentBatteryChargeBinding4 == null ? null : (TextView) fragmentBatteryChargeBinding4.getRoot().findViewById(R.id.fmBatteryCharge_tvTurnOn);
                    if (textView7 != null) {
                        textView7.setText(fragment.getResourceString(R.string.txt_battery_charge_status_full));
                    }
                }
            }
            // The controller is queried again here rather than reused from the text step. The
            // charging flag is 1 only when the singleton exists and its charging field is true.
            ServiceController controller2 = ServiceController.Companion.getInstance();
            int chargingFlag = (controller2 == null || !controller2.charging) ? 0 : 1;
            // Not charging: all three waves are reset to 0 and stopped, and their containers
            // become INVISIBLE (4). That hides them but keeps their space, so the surrounding
            // layout does not shift.
            if (chargingFlag == 0) {
                FragmentBatteryChargeBinding fragmentBatteryChargeBinding5 = (FragmentBatteryChargeBinding) fragment.binding;
                WaveProgressBarSingle waveProgressBarSingle = fragmentBatteryChargeBinding5 == null ? null : fragmentBatteryChargeBinding5.fastChargeWave;
                if (waveProgressBarSingle != null) {
                    waveProgressBarSingle.setProgress(0);
                }
                FragmentBatteryChargeBinding fragmentBatteryChargeBinding6 = (FragmentBatteryChargeBinding) fragment.binding;
                WaveProgressBarSingle waveProgressBarSingle2 = fragmentBatteryChargeBinding6 == null ? null : fragmentBatteryChargeBinding6.fullChargeWave;
                if (waveProgressBarSingle2 != null) {
                    waveProgressBarSingle2.setProgress(0);
                }
                FragmentBatteryChargeBinding fragmentBatteryChargeBinding7 = (FragmentBatteryChargeBinding) fragment.binding;
                WaveProgressBarSingle waveProgressBarSingle3 = fragmentBatteryChargeBinding7 == null ? null : fragmentBatteryChargeBinding7.trickleChargeWave;
                if (waveProgressBarSingle3 != null) {
                    waveProgressBarSingle3.setProgress(0);
                }
                FragmentBatteryChargeBinding fragmentBatteryChargeBinding8 = (FragmentBatteryChargeBinding) fragment.binding;
                WaveProgressBarSingle waveProgressBarSingle4 = fragmentBatteryChargeBinding8 == null ? null : fragmentBatteryChargeBinding8.fastChargeWave;
                if (waveProgressBarSingle4 != null) {
                    waveProgressBarSingle4.stop();
                }
                FragmentBatteryChargeBinding fragmentBatteryChargeBinding9 = (FragmentBatteryChargeBinding) fragment.binding;
                WaveProgressBarSingle waveProgressBarSingle5 = fragmentBatteryChargeBinding9 == null ? null : fragmentBatteryChargeBinding9.fullChargeWave;
                if (waveProgressBarSingle5 != null) {
                    waveProgressBarSingle5.stop();
                }
                FragmentBatteryChargeBinding fragmentBatteryChargeBinding10 = (FragmentBatteryChargeBinding) fragment.binding;
                WaveProgressBarSingle waveProgressBarSingle6 = fragmentBatteryChargeBinding10 == null ? null : fragmentBatteryChargeBinding10.trickleChargeWave;
                if (waveProgressBarSingle6 != null) {
                    waveProgressBarSingle6.stop();
                }
                FragmentBatteryChargeBinding fragmentBatteryChargeBinding11 = (FragmentBatteryChargeBinding) fragment.binding;
                FrameLayout frameLayout = fragmentBatteryChargeBinding11 == null ? null : fragmentBatteryChargeBinding11.cardWaveFastCharge;
                if (frameLayout != null) {
                    frameLayout.setVisibility(4);
                }
                FragmentBatteryChargeBinding fragmentBatteryChargeBinding12 = (FragmentBatteryChargeBinding) fragment.binding;
                FrameLayout frameLayout2 = fragmentBatteryChargeBinding12 == null ? null : fragmentBatteryChargeBinding12.cardWaveFullCharge;
                if (frameLayout2 != null) {
                    frameLayout2.setVisibility(4);
                }
                FragmentBatteryChargeBinding fragmentBatteryChargeBinding13 = (FragmentBatteryChargeBinding) fragment.binding;
                CardView cardView = fragmentBatteryChargeBinding13 != null ? fragmentBatteryChargeBinding13.cardWaveTrickleCharge : null;
                if (cardView != null) {
                    cardView.setVisibility(4);
                }
            } else {
                // Charging: the three containers are made VISIBLE (0) before the waves are set,
                // and then exactly one wave is started according to the level.
                FragmentBatteryChargeBinding fragmentBatteryChargeBinding14 = (FragmentBatteryChargeBinding) fragment.binding;
                FrameLayout frameLayout3 = fragmentBatteryChargeBinding14 == null ? null : fragmentBatteryChargeBinding14.cardWaveFastCharge;
                if (frameLayout3 != null) {
                    frameLayout3.setVisibility(0);
                }
                FragmentBatteryChargeBinding fragmentBatteryChargeBinding15 = (FragmentBatteryChargeBinding) fragment.binding;
                FrameLayout frameLayout4 = fragmentBatteryChargeBinding15 == null ? null : fragmentBatteryChargeBinding15.cardWaveFullCharge;
                if (frameLayout4 != null) {
                    frameLayout4.setVisibility(0);
                }
                FragmentBatteryChargeBinding fragmentBatteryChargeBinding16 = (FragmentBatteryChargeBinding) fragment.binding;
                CardView cardView2 = fragmentBatteryChargeBinding16 == null ? null : fragmentBatteryChargeBinding16.cardWaveTrickleCharge;
                if (cardView2 != null) {
                    cardView2.setVisibility(0);
                }
                // The wave bands differ from the text bands. Below 70 only the fast wave fills;
                // from 70 to 89 the fast wave is full and the full-charge wave fills; at 90 and
                // above the first two are full and the trickle wave fills. Example: level 75 while
                // charging sets fast 100, full 75 and trickle 0, and animates only the full wave.
                int currentLevel = level.value;
                if (currentLevel < 70) {
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding17 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle7 = fragmentBatteryChargeBinding17 == null ? null : fragmentBatteryChargeBinding17.fastChargeWave;
                    if (waveProgressBarSingle7 != null) {
                        waveProgressBarSingle7.setProgress(currentLevel);
                    }
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding18 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle8 = fragmentBatteryChargeBinding18 == null ? null : fragmentBatteryChargeBinding18.fullChargeWave;
                    if (waveProgressBarSingle8 != null) {
                        waveProgressBarSingle8.setProgress(0);
                    }
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding19 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle9 = fragmentBatteryChargeBinding19 == null ? null : fragmentBatteryChargeBinding19.trickleChargeWave;
                    if (waveProgressBarSingle9 != null) {
                        waveProgressBarSingle9.setProgress(0);
                    }
                    // The wave that carries the level is started and the other two are stopped, so
                    // at most one wave animates at a time.
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding20 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle10 = fragmentBatteryChargeBinding20 == null ? null : fragmentBatteryChargeBinding20.fastChargeWave;
                    if (waveProgressBarSingle10 != null) {
                        waveProgressBarSingle10.start();
                    }
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding21 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle11 = fragmentBatteryChargeBinding21 == null ? null : fragmentBatteryChargeBinding21.fullChargeWave;
                    if (waveProgressBarSingle11 != null) {
                        waveProgressBarSingle11.stop();
                    }
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding22 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle12 = fragmentBatteryChargeBinding22 != null ? fragmentBatteryChargeBinding22.trickleChargeWave : null;
                    if (waveProgressBarSingle12 != null) {
                        waveProgressBarSingle12.stop();
                    }
                } else if (currentLevel < 90) {
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding23 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle13 = fragmentBatteryChargeBinding23 == null ? null : fragmentBatteryChargeBinding23.fastChargeWave;
                    if (waveProgressBarSingle13 != null) {
                        waveProgressBarSingle13.setProgress(100);
                    }
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding24 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle14 = fragmentBatteryChargeBinding24 == null ? null : fragmentBatteryChargeBinding24.fullChargeWave;
                    if (waveProgressBarSingle14 != null) {
                        waveProgressBarSingle14.setProgress(level.value);
                    }
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding25 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle15 = fragmentBatteryChargeBinding25 == null ? null : fragmentBatteryChargeBinding25.trickleChargeWave;
                    if (waveProgressBarSingle15 != null) {
                        waveProgressBarSingle15.setProgress(0);
                    }
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding26 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle16 = fragmentBatteryChargeBinding26 == null ? null : fragmentBatteryChargeBinding26.fullChargeWave;
                    if (waveProgressBarSingle16 != null) {
                        waveProgressBarSingle16.start();
                    }
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding27 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle17 = fragmentBatteryChargeBinding27 == null ? null : fragmentBatteryChargeBinding27.trickleChargeWave;
                    if (waveProgressBarSingle17 != null) {
                        waveProgressBarSingle17.stop();
                    }
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding28 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle18 = fragmentBatteryChargeBinding28 != null ? fragmentBatteryChargeBinding28.fastChargeWave : null;
                    if (waveProgressBarSingle18 != null) {
                        waveProgressBarSingle18.stop();
                    }
                } else {
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding29 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle19 = fragmentBatteryChargeBinding29 == null ? null : fragmentBatteryChargeBinding29.fastChargeWave;
                    if (waveProgressBarSingle19 != null) {
                        waveProgressBarSingle19.setProgress(100);
                    }
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding30 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle20 = fragmentBatteryChargeBinding30 == null ? null : fragmentBatteryChargeBinding30.fullChargeWave;
                    if (waveProgressBarSingle20 != null) {
                        waveProgressBarSingle20.setProgress(100);
                    }
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding31 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle21 = fragmentBatteryChargeBinding31 == null ? null : fragmentBatteryChargeBinding31.trickleChargeWave;
                    if (waveProgressBarSingle21 != null) {
                        waveProgressBarSingle21.setProgress(level.value);
                    }
                    // At this level the trickle wave is the one started. The fast and full waves
                    // stay at 100 but stop animating.
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding32 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle22 = fragmentBatteryChargeBinding32 == null ? null : fragmentBatteryChargeBinding32.trickleChargeWave;
                    if (waveProgressBarSingle22 != null) {
                        waveProgressBarSingle22.start();
                    }
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding33 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle23 = fragmentBatteryChargeBinding33 == null ? null : fragmentBatteryChargeBinding33.fastChargeWave;
                    if (waveProgressBarSingle23 != null) {
                        waveProgressBarSingle23.stop();
                    }
                    FragmentBatteryChargeBinding fragmentBatteryChargeBinding34 = (FragmentBatteryChargeBinding) fragment.binding;
                    WaveProgressBarSingle waveProgressBarSingle24 = fragmentBatteryChargeBinding34 != null ? fragmentBatteryChargeBinding34.fullChargeWave : null;
                    if (waveProgressBarSingle24 != null) {
                        waveProgressBarSingle24.stop();
                    }
                }
            }
        } else if (i == 17) {
            // Id 17: first is a holder whose value is the language adapter, second the language
            // list. The adapter is read at run time, so one created after posting is still used,
            // and a null value skips the update.
            SerializableValue adapter = (SerializableValue) this.first;
            ArrayList listLanguage = (ArrayList) this.second;
            Intrinsics.checkNotNullParameter(adapter, "$adapter");
            Intrinsics.checkNotNullParameter(listLanguage, "$listLanguage");
            // The holder's value is cast without a type check, so a value of another type throws
            // ClassCastException here.
            LanguageAdapter languageAdapter = (LanguageAdapter) adapter.value;
            if (languageAdapter != null) {
                languageAdapter.setItems(listLanguage);
            }
        } else if (i == 18) {
            // Id 18: first is the game-boost fragment, second the selected package name, which is
            // passed on to the callback built below.
            GameBoostFragment fragment = (GameBoostFragment) this.first;
            String pkgSelect = (String) this.second;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(pkgSelect, "$pkgSelect");
            // Nothing is touched once the fragment is left (back pressed or destroyed), neither
            // views nor the ad flow.
            if (!fragment.isHandleBack()) {
                // The app icon and animation layout are set to GONE, and the rocket's animation is
                // cleared. Each lookup tolerates a missing binding or view.
                ActivityGameBoostBinding activityGameBoostBinding = (ActivityGameBoostBinding) fragment.binding;
                ImageView imageView = activityGameBoostBinding == null ? null : activityGameBoostBinding.appIconImage;
                if (imageView != null) {
                    imageView.setVisibility(8);
                }
                ActivityGameBoostBinding activityGameBoostBinding2 = (ActivityGameBoostBinding) fragment.binding;
                RelativeLayout boostLayout = activityGameBoostBinding2 == null ? null : activityGameBoostBinding2.animationLayout;
                if (boostLayout != null) {
                    boostLayout.setVisibility(8);
                }
                // The rocket is found through getView() rather than the binding. A null root view
                // skips clearAnimation.
                ImageView imageView2 = (ImageView) (fragment.getView() == null ? null : fragment.getView().findViewById(R.id.gameBoost_im_rocket_boost));
                if (imageView2 != null) {
                    imageView2.clearAnimation();
                }
                try {
                    // The pending action is assigned on the shared ads instance before showAd is
                    // called, so it is already set when the ad flow starts. It wraps a callback
                    // that holds the fragment and the package name.
                    AdsManager.Companion prefs = AdsManager.Companion;
                    prefs.getInstance().pendingAction = new CommonAdsAction((Function0) new QuestionCallback(fragment, pkgSelect, 9));
                    FragmentActivity activity = fragment.getActivity();
                    // Without an attached activity, the pending action is still stored, but no ad
                    // is requested.
                    if (activity != null) {
                        prefs.getInstance().showAd(activity, "ac_game_boost", "open_game_boost");
                    }
                } catch (Exception ignored) {
                    Toast.makeText(fragment.getActivity(), fragment.getResourceString(R.string.app_not_exist), 1).show();
                }
            }
        } else if (i == 19) {
            // Id 19: first is the app name and second the clean-up fragment, so the fragment sits
            // in the second slot here.
            String app = (String) this.first;
            CleanUpFragment fragment = (CleanUpFragment) this.second;
            Intrinsics.checkNotNullParameter(app, "$app");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Null is already rejected by the check above, so this only skips an empty string,
            // which leaves the previous name on screen.
            if (!TextUtils.isEmpty(app)) {
                FragmentCleanUpBinding fragmentCleanUpBinding = (FragmentCleanUpBinding) fragment.binding;
                TextView textView9 = fragmentCleanUpBinding == null ? null : fragmentCleanUpBinding.fmCleanUpTvPkgName;
                if (textView9 != null) {
                    textView9.setText(app);
                }
            }
        } else if (i == 20) {
            // Id 20: the battery-capacity text is taken from the holder's value at run time and
            // cast to CharSequence. A null value clears the text view.
            HomeFragment fragment = (HomeFragment) this.first;
            SerializableValue formatData = (SerializableValue) this.second;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(formatData, "$formatData");
            HomeFragmentBinding homeFragmentBinding = (HomeFragmentBinding) fragment.binding;
            TextView textView10 = homeFragmentBinding == null ? null : homeFragmentBinding.batteryCapacityText;
            if (textView10 != null) {
                textView10.setText((CharSequence) formatData.value);
            }
        } else if (i == 21) {
            // Id 21: first is the Intent handed to MainActivity, second the activity. Only the
            // activity is null-checked, so a null intent is allowed; it yields no host, and no
            // feature matches.
            Intent intent = (Intent) this.first;
            MainActivity activity = (MainActivity) this.second;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Uri data = intent == null ? null : intent.getData();
            if (data != null) {
                // Boolean.parseBoolean returns true only for the word true in any letter case.
                // Example: isFull=TRUE gives true, while isFull=1 or a missing parameter keeps
                // false.
                String queryParameter = data.getQueryParameter("isFull");
                if (queryParameter != null) {
                    isFull = Boolean.parseBoolean(queryParameter);
                }
            }
            // The host names the feature. It is compared by exact, case-sensitive equality against
            // each name in turn, and the first match opens that feature with the isFull flag.
            Uri data2 = intent != null ? intent.getData() : null;
            String host = data2 != null ? data2.getHost() : null;
            final CleanFeature cleanCategory = CleanFeature.JUNK_FILES;
            // Example: a link whose host is PHONE_BOOST with isFull=true skips this branch and
            // calls openFunctionScreen(PHONE_BOOST, true) below. A host such as junk_files in
            // lower case matches nothing.
            if (Intrinsics.areEqual(host, "JUNK_FILES")) {
                // If homeFragment is null, the link is dropped silently, and nothing is kept to
                // retry later.
                BaseBindingFragment current = activity.homeFragment;
                if (current != null) {
                    current.openFunctionScreen(cleanCategory, isFull);
                }
            } else {
                final CleanFeature cleanCategory2 = CleanFeature.PHONE_BOOST;
                if (Intrinsics.areEqual(host, "PHONE_BOOST")) {
                    BaseBindingFragment current2 = activity.homeFragment;
                    if (current2 != null) {
                        current2.openFunctionScreen(cleanCategory2, isFull);
                    }
                } else {
                    final CleanFeature cleanCategory3 = CleanFeature.POWER_SAVING;
                    if (Intrinsics.areEqual(host, "POWER_SAVING")) {
                        BaseBindingFragment current3 = activity.homeFragment;
                        if (current3 != null) {
                            current3.openFunctionScreen(cleanCategory3, isFull);
                        }
                    } else {
                        final CleanFeature cleanCategory4 = CleanFeature.CPU_COOLER;
                        if (Intrinsics.areEqual(host, "CPU_COOLER")) {
                            BaseBindingFragment current4 = activity.homeFragment;
                            if (current4 != null) {
                                current4.openFunctionScreen(cleanCategory4, isFull);
                            }
                        } else {
                            final CleanFeature cleanCategory5 = CleanFeature.SETTING;
                            if (Intrinsics.areEqual(host, "SETTING")) {
                                BaseBindingFragment current5 = activity.homeFragment;
                                if (current5 != null) {
                                    current5.openFunctionScreen(cleanCategory5, isFull);
                                }
                            } else {
                                final CleanFeature cleanCategory6 = CleanFeature.SECURITY;
                                if (Intrinsics.areEqual(host, "SECURITY")) {
                                    BaseBindingFragment current6 = activity.homeFragment;
                                    if (current6 != null) {
                                        current6.openFunctionScreen(cleanCategory6, isFull);
                                    }
                                } else {
                                    final CleanFeature cleanCategory7 = CleanFeature.GAME_BOOSTER;
                                    if (Intrinsics.areEqual(host, "GAME_BOOSTER")) {
                                        BaseBindingFragment current7 = activity.homeFragment;
                                        if (current7 != null) {
                                            current7.openFunctionScreen(cleanCategory7, isFull);
                                        }
                                    } else {
                                        final CleanFeature cleanCategory8 = CleanFeature.NOTIFICATION_MANAGER;
                                        if (Intrinsics.areEqual(host, "NOTIFICATION_MANAGER")) {
                                            BaseBindingFragment current8 = activity.homeFragment;
                                            if (current8 != null) {
                                                current8.openFunctionScreen(cleanCategory8, isFull);
                                            }
                                        } else {
                                            final CleanFeature cleanCategory9 = CleanFeature.SMART_CHARGERING;
                                            if (Intrinsics.areEqual(host, "SMART_CHARGERING")) {
                                                BaseBindingFragment current9 = activity.homeFragment;
                                                if (current9 != null) {
                                                    current9.openFunctionScreen(cleanCategory9, isFull);
                                                }
                                            } else {
                                                // Last candidate: a host matching none of the ten
                                                // names leaves the screen unchanged.
                                                final CleanFeature cleanCategory10 = CleanFeature.SMART_CHARGE;
                                                if (Intrinsics.areEqual(host, "SMART_CHARGE")) {
                                                    BaseBindingFragment current10 = activity.homeFragment;
                                                    if (current10 != null) {
                                                        current10.openFunctionScreen(cleanCategory10, isFull);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (i == 23) {
            // Id 23: first is the smart-charger fragment, second the usage text. Only the fragment
            // is null-checked.
            SmartChargerBoostFragment fragment = (SmartChargerBoostFragment) this.first;
            String usage = (String) this.second;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ActivitySmartChargerBoostBinding activitySmartChargerBoostBinding = (ActivitySmartChargerBoostBinding) fragment.binding;
            if (activitySmartChargerBoostBinding != null) {
                PinChargerView pinChargerView = activitySmartChargerBoostBinding.pinChargerView;
                if (pinChargerView != null) {
                    // The content is markup: the analyzing label in bold, a colon, two spaces,
                    // then the usage text. A null usage is concatenated as the text null.
                    pinChargerView.setContent("<b>" + fragment.getResourceString(R.string.analyzing_battery_usage) + ": </b>  " + usage);
                }
            }
            ActivitySmartChargerBoostBinding activitySmartChargerBoostBinding2 = (ActivitySmartChargerBoostBinding) fragment.binding;
            if (activitySmartChargerBoostBinding2 != null) {
                PinChargerView pinChargerView2 = activitySmartChargerBoostBinding2.pinChargerView;
                if (pinChargerView2 != null) {
                    pinChargerView2.setContent("<b>" + fragment.getResourceString(R.string.analyzing_battery_usage) + ": </b>  " + usage);
                }
            }
        }
    }
}
