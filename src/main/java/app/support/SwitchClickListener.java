/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores a
 * target object and an integer type, and onClick switches on the type, casts the target to the
 * matching screen, dialog or list item, and runs that screen's handler. Most branches make a
 * single back, dismiss, finish or pop call, sometimes after a tracking event. The compress dialog
 * branch maps view ids to levels and saves the chosen level on apply. The junk-clean branch
 * collects checked items, runs a cleaning animation sized by the selected bytes, deletes files or
 * frees package storage, and hands the result screen off through two shared flags.
 */
package app.support;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.base.AppIconSpiralViewDefault;
import com.calvetec.saver.base.widget.CleanJunkFileView;
import com.calvetec.saver.base.widget.CleanNotiScanView;
import com.calvetec.saver.controller.lock.activities.setting.ActLockSetting;
import com.calvetec.saver.controller.model.ChildItem;
import com.calvetec.saver.controller.model.GroupItem;
import com.calvetec.saver.databinding.ActivityCleanNotificationBinding;
import com.calvetec.saver.databinding.ActivityCleanNotificationSettingBinding;
import com.calvetec.saver.databinding.ActivityJunkfileBinding;
import com.calvetec.saver.databinding.BaseHeaderLayoutOptimizeBinding;
import com.calvetec.saver.ui.ActBase;
import com.calvetec.saver.ui.app_permission.DangerousPermissionsActivity;
import com.calvetec.saver.ui.security.ListAppVirusAct;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.huawei.jncell.jndcgj.R;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves many screens. type picks the branch in onClick, and target must be an
 * instance of the class that branch casts to, or the cast throws ClassCastException.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. A value with no case, such as 9, 10, 12 or 19, makes the click
     * do nothing.
     */
    public final int type;
    /**
     * The object the branch acts on. Most branches pass it to Intrinsics.checkNotNullParameter, so
     * a null target throws there. Branches 6 and 11 skip that check and fail on first use.
     */
    public final Object target;

    /**
     * Nothing is validated here, so a wrong pairing of target and type only shows up on the first
     * click.
     */
    public SwitchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Dispatches the click to the handler selected by type; target is the owning screen or item.
    @Override
    public final void onClick(View v) {
        // Each case returns on its own, so no branch falls through into the next.
        switch (this.type) {
            case 0:
                DuplicateMainFragment mainFragment = (DuplicateMainFragment) this.target;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // getActivity is null once the fragment is detached, and the click is then
                // ignored.
                androidx.fragment.app.FragmentActivity activity = mainFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 1:
                ScanScreen scanScreen = (ScanScreen) this.target;
                Intrinsics.checkNotNullParameter(scanScreen, "this$0");
                // The cancel event is tracked before dismiss, while the screen's context is still
                // available.
                Analytics.tertiaryInstance.trackFlowApp(scanScreen.getContext(), new Pair("action_name", "dialog_add_short_cut_click_cancel"));
                scanScreen.dismiss();
                return;
            case 2:
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                // A null view gives a null id, and then none of the id checks below match, so
                // nothing happens.
                Integer viewId = v != null ? Integer.valueOf(v.getId()) : null;
                if (viewId != null && viewId.intValue() == R.id.compress_levelLow) {
                    // Each level button selects a number from 1 to 4. Low maps to 1 and very high
                    // maps to 4.
                    confirmDialog.selectLevel(1);
                    return;
                }
                if (viewId != null && viewId.intValue() == R.id.compress_levelMedium) {
                    confirmDialog.selectLevel(2);
                    return;
                }
                if (viewId != null && viewId.intValue() == R.id.compress_levelHight) {
                    confirmDialog.selectLevel(3);
                    return;
                }
                if (viewId != null && viewId.intValue() == R.id.compress_levelVeryHight) {
                    confirmDialog.selectLevel(4);
                    return;
                }
                // Cancel dismisses without saving, so the level picked in the dialog is dropped.
                if (viewId != null && viewId.intValue() == R.id.compress_ImageCancel) {
                    confirmDialog.dismiss();
                    return;
                }
                // Apply does not dismiss the dialog here. It saves the level and then leaves the
                // rest to onApply.
                if (viewId != null && viewId.intValue() == R.id.compress_ImageApply) {
                    // The null argument is passed as-is to getPrefs. The branch only relies on the
                    // returned holder's preferences field, which may itself be null.
                    PrefsHolder companion = PrefsHolder.instance.getPrefs(null);
                    int compressLevel = confirmDialog.compressLevel;
                    SharedPreferences sf = companion.preferences;
                    // With no SharedPreferences, editor is null and nothing is stored, but onApply
                    // below still runs.
                    SharedPreferences.Editor editor = sf != null ? sf.edit() : null;
                    if (editor != null) {
                        // The level is saved under "optionLevelCompress". If compressLevel is 3,
                        // the stored int is 3.
                        editor.putInt("optionLevelCompress", compressLevel);
                    }
                    if (editor != null) {
                        // apply writes asynchronously, so the saved value is visible in memory at
                        // once but may not be on disk yet.
                        editor.apply();
                    }
                    // The callback runs after the write was queued, so code inside it that reads
                    // the key sees the new level.
                    Function0 function0 = confirmDialog.onApply;
                    if (function0 != null) {
                        function0.invoke();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                DialogHost dialogHost = (DialogHost) this.target;
                Intrinsics.checkNotNullParameter(dialogHost, "this$0");
                // If no action was set, the click has no effect.
                Function0 function02 = dialogHost.onClickAction;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
            case 4:
                ConnectDialogFragment connectDialog = (ConnectDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(connectDialog, "this$0");
                // dismissAllowingStateLoss avoids the exception plain dismiss throws after the
                // host's state has been saved.
                connectDialog.dismissAllowingStateLoss();
                return;
            case 5:
                OnboardingDialog onboardingDialog = (OnboardingDialog) this.target;
                Intrinsics.checkNotNullParameter(onboardingDialog, "this$0");
                onboardingDialog.dismiss();
                return;
            case 6:
                ActLockSetting lockSetting = (ActLockSetting) this.target;
                // No null check is made on this target, unlike most branches.
                lockSetting.onBackPressed();
                return;
            case 7:
                SearchDialogFragment searchDialog = (SearchDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(searchDialog, "this$0");
                searchDialog.dismiss();
                return;
            case 8:
                ActBase actBase = (ActBase) this.target;
                Intrinsics.checkNotNullParameter(actBase, "this$0");
                actBase.onBackPressed();
                return;
            case 11:
                DangerousItemHolder itemHolder = (DangerousItemHolder) this.target;
                // The holder reads its shared adapter state to decide whether clicks are
                // forwarded.
                app.support.common.AppListAdapter dangerousItemState = itemHolder.state;
                // Only mode 3 forwards item clicks. In any other mode the click is swallowed.
                if (dangerousItemState.mode == 3) {
                    DangerousAppDialogLauncher dangerousAppDialogLauncher = dangerousItemState.listener;
                    if (dangerousAppDialogLauncher != null) {
                        // The adapter position is read at click time, so it reflects any moves
                        // since binding. It can be RecyclerView.NO_POSITION if the item is being
                        // removed.
                        dangerousAppDialogLauncher.onItemClick(itemHolder.getAdapterPosition());
                        return;
                    }
                    return;
                }
                return;
            case 13:
                DangerousPermissionsActivity activity4 = (DangerousPermissionsActivity) this.target;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                // The dialog is opened with false as its first argument, and a back-press action
                // bound to this activity is passed along for the dialog to use.
                activity4.showFragmentDialog(false, new BackPressAction(activity4, 0));
                return;
            case 14:
                PowerSavingFragment powerSavingFragment = (PowerSavingFragment) this.target;
                Intrinsics.checkNotNullParameter(powerSavingFragment, "this$0");
                // Same detached-fragment guard as branch 0: without an activity the click is
                // ignored.
                androidx.fragment.app.FragmentActivity activity5 = powerSavingFragment.getActivity();
                if (activity5 != null) {
                    activity5.onBackPressed();
                    return;
                }
                return;
            case 15:
                CleanNotificationFragment notificationFragment = (CleanNotificationFragment) this.target;
                int notificationMode = CleanNotificationFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
                // The list is cleared before the count and adapter are refreshed, so both show an
                // empty state. The count text becomes "0".
                notificationFragment.notifications.clear();
                TextView textView = null;
                ActivityCleanNotificationBinding activityCleanNotificationBinding = (ActivityCleanNotificationBinding) notificationFragment.binding;
                if (activityCleanNotificationBinding != null) {
                    textView = activityCleanNotificationBinding.totalCountText;
                }
                if (textView != null) {
                    textView.setText(String.valueOf(notificationFragment.notifications.size()));
                }
                RecyclerView.Adapter adapter = notificationFragment.adapter;
                if (adapter != null) {
                    // notifyDataSetChanged is needed because the backing list was cleared in
                    // place. Without it the RecyclerView would still show rows for removed items.
                    adapter.notifyDataSetChanged();
                }
                ActivityCleanNotificationBinding activityCleanNotificationBinding2 = (ActivityCleanNotificationBinding) notificationFragment.binding;
                LinearLayout linearLayout = activityCleanNotificationBinding2 != null ? activityCleanNotificationBinding2.emptyLayout : null;
                if (linearLayout != null) {
                    // 8 is View.GONE. The empty layout is hidden while the clean animation plays.
                    linearLayout.setVisibility(8);
                }
                ActivityCleanNotificationBinding activityCleanNotificationBinding3 = (ActivityCleanNotificationBinding) notificationFragment.binding;
                RelativeLayout relativeLayout = activityCleanNotificationBinding3 != null ? activityCleanNotificationBinding3.cleanNotiScanView : null;
                if (relativeLayout != null) {
                    // 0 is View.VISIBLE. The scan view is shown over the cleared list.
                    relativeLayout.setVisibility(0);
                }
                CleanNotiScanView cleanNotiScanView;
                ActivityCleanNotificationBinding activityCleanNotificationBinding4 = (ActivityCleanNotificationBinding) notificationFragment.binding;
                if (activityCleanNotificationBinding4 != null && (cleanNotiScanView = activityCleanNotificationBinding4.cleanNotiScanView) != null) {
                    // The action holder is created once and handed to the animation end listener
                    // below. It runs when the trash animation finishes.
                    ActionHolder actionHolder = new ActionHolder(notificationFragment, 1);
                    // The same Lottie view is looked up three times. Each lookup is null-checked,
                    // so a layout without this id simply skips that step.
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) cleanNotiScanView.getViewById(R.id.cleanNotify_cleanTrash);
                    if (lottieAnimationView != null) {
                        lottieAnimationView.setVisibility(0);
                    }
                    LottieAnimationView lottieAnimationView2 = (LottieAnimationView) cleanNotiScanView.getViewById(R.id.cleanNotify_cleanTrash);
                    if (lottieAnimationView2 != null) {
                        lottieAnimationView2.playAnimation();
                    }
                    LottieAnimationView lottieAnimationView3 = (LottieAnimationView) cleanNotiScanView.getViewById(R.id.cleanNotify_cleanTrash);
                    if (lottieAnimationView3 != null) {
                        LottieEndListener lottieEndListener = new LottieEndListener(actionHolder, 0);
                        // The listener is added after playAnimation, so it catches the end of the
                        // run just started.
                        lottieAnimationView3.addAnimatorListener(lottieEndListener);
                    }
                }
                return;
            case 16:
                CleanNotificationSettingFragment settingFragment = (CleanNotificationSettingFragment) this.target;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                CompoundButton switchMaterial;
                ActivityCleanNotificationSettingBinding activityCleanNotificationSettingBinding = (ActivityCleanNotificationSettingBinding) settingFragment.binding;
                // Items are enabled only when the binding exists, the switch exists and the switch
                // is checked. A missing binding or switch counts as unchecked and disables them.
                settingFragment.setItemsEnabled((activityCleanNotificationSettingBinding == null || (switchMaterial = activityCleanNotificationSettingBinding.cleanNotificationSwitch) == null || !switchMaterial.isChecked()) ? false : true);
                return;
            case 17:
                JunkFileFragment junkFragment = (JunkFileFragment) this.target;
                Intrinsics.checkNotNullParameter(junkFragment, "this$0");
                Analytics analytics = Analytics.tertiaryInstance;
                Context context = junkFragment.getContext();
                // When the fragment has no context, the application context is used so the event
                // is still tracked.
                analytics.trackFlowApp(context == null ? MyBatteryApp.crashReporter.getAppContext() : context, new Pair("action_name", "click_clean"));
                // Checked children are gathered across all groups. For example, two groups with
                // one checked item each give a list of two.
                List<ChildItem> listAppSeleted = new ArrayList<>();
                for (GroupItem groupItem : junkFragment.groups) {
                    Iterator<ChildItem> it = groupItem.getItems().iterator();
                    while (it.hasNext()) {
                        ChildItem next = it.next();
                        if (next.isCheck()) {
                            listAppSeleted.add(next);
                        }
                    }
                }
                // With nothing selected, the branch skips all cleaning and shows the long toast at
                // the end instead.
                if (!listAppSeleted.isEmpty()) {
                    AppHelper h = AppHelper.instance;
                    // Tracks the number of selected items and the formatted byte total of
                    // selectedSize.
                    Analytics.tertiaryInstance.trackAllApp(junkFragment.getContext(), TrackingEventName.MAIN_FUNCTION, new Pair("action_type", "action"), new Pair("action_name", "junk_clean"), new Pair("selected_file", String.valueOf(listAppSeleted.size())), new Pair("selected_data", String.valueOf(h.formatFileSize(junkFragment.selectedSize))));
                    String str = junkFragment.getResourceString(R.string.text_resutl_junk_file);
                    // The formatted size is wrapped in white bold HTML font tags. The rendered
                    // result text shows the amount highlighted.
                    Object[] formatArgs = {"<font color='#FFFFFF'><b>" + h.formatFileSize(junkFragment.selectedSize) + "</b></font >"};
                    String format = String.format(str, Arrays.copyOf(formatArgs, formatArgs.length));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    // Animation length grows with the selected size, at least 3 seconds.
                    float selectedBytes = junkFragment.selectedSize;
                    // Divides by 2^30, giving gigabytes as a fraction, not rounded down.
                    float gigabytes = selectedBytes / 1.0737418E9f;
                    float megabyteWeight = 1;
                    // gigabytes is not rounded down, so the leftover bytes term comes out about
                    // zero. In effect this is 700 ms per GiB. Example: 2 GiB gives 1400, raised to
                    // 3000 below. 10 GiB gives 7000.
                    float duration = megabyteWeight * ((selectedBytes - (1073741824 * gigabytes)) / 1048576) + (700 * gigabytes);
                    if (duration < 3000.0f) {
                        duration = 3000.0f;
                    }
                    // The cast truncates the fraction, so 3500.7 becomes 3500 ms.
                    long durationMs = (long) duration;
                    // Builds the callback that finishes the clean with the formatted result text.
                    // Both the deletion loop and JunkHeaderColorTask hold a reference to it.
                    final ActionLambda actionLambda = new ActionLambda(junkFragment, format, 10);
                    // Set by the deletion loop on its last item. It pairs with the second holder,
                    // which the loop only reads.
                    BooleanHolder booleanHolder = new BooleanHolder();
                    BooleanHolder booleanHolder2 = new BooleanHolder();
                    CleanJunkFileView cleanView2;
                    ActivityJunkfileBinding activityJunkfileBinding = (ActivityJunkfileBinding) junkFragment.binding;
                    // The animation frame is null when the binding, the clean view or the layout
                    // id is missing. Then it is neither shown nor animated.
                    ConstraintLayout constraintLayout = (activityJunkfileBinding == null || (cleanView2 = activityJunkfileBinding.cleanJunkFileView) == null) ? null : (ConstraintLayout) cleanView2.getViewById(R.id.layoutAnim_frameMain);
                    if (constraintLayout != null) {
                        constraintLayout.setVisibility(0);
                    }
                    CleanJunkFileView cleanView3;
                    ConstraintLayout constraintLayout2;
                    ActivityJunkfileBinding activityJunkfileBinding2 = (ActivityJunkfileBinding) junkFragment.binding;
                    if (activityJunkfileBinding2 != null && (cleanView3 = activityJunkfileBinding2.cleanJunkFileView) != null && (constraintLayout2 = (ConstraintLayout) cleanView3.getViewById(R.id.layoutAnim_frameMain)) != null) {
                        // Fades the frame from orange to the blur color over durationMs, matching
                        // the computed clean length.
                        h.animateBackground(junkFragment.resolveColor(R.color.color_oranger_junk_file), junkFragment.resolveColor(R.color.color_blur), durationMs, constraintLayout2);
                    }
                    BaseHeaderLayoutOptimizeBinding baseHeaderLayoutOptimizeBinding;
                    ConstraintLayout constraintLayout3;
                    ActivityJunkfileBinding activityJunkfileBinding3 = (ActivityJunkfileBinding) junkFragment.binding;
                    if (activityJunkfileBinding3 != null && (baseHeaderLayoutOptimizeBinding = activityJunkfileBinding3.headerBinding) != null && (constraintLayout3 = baseHeaderLayoutOptimizeBinding.rootLayout) != null) {
                        // The header root gets the same color fade and duration, so both surfaces
                        // change together.
                        h.animateBackground(junkFragment.resolveColor(R.color.color_oranger_junk_file), junkFragment.resolveColor(R.color.color_blur), durationMs, constraintLayout3);
                    }
                    // A detached fragment skips the whole animation. Deletion below still runs.
                    if (!junkFragment.isDetached()) {
                        CleanJunkFileView cleanView4;
                        ActivityJunkfileBinding activityJunkfileBinding4 = (ActivityJunkfileBinding) junkFragment.binding;
                        if (activityJunkfileBinding4 != null && (cleanView4 = activityJunkfileBinding4.cleanJunkFileView) != null) {
                            // The final step fires 2000 ms after the color fade ends. With
                            // durationMs 3000, endDelay is 5000.
                            long endDelay = durationMs + 2000;
                            // Receives both flags and the finishing callback, and is scheduled to
                            // run at endDelay.
                            JunkHeaderColorTask junkHeaderColorTask = new JunkHeaderColorTask(junkFragment, booleanHolder2, booleanHolder, actionLambda);
                            JunkCleanStep junkCleanStep = new JunkCleanStep(junkFragment, 0);
                            View viewById = cleanView4.getViewById(R.id.actActJunkFile_header);
                            ImageView imageView = viewById != null ? (ImageView) viewById.findViewById(R.id.id_menu_toolbar) : null;
                            if (imageView != null) {
                                // The toolbar menu icon is hidden while cleaning. The title and
                                // back arrow are shown instead.
                                imageView.setVisibility(8);
                            }
                            View viewById2 = cleanView4.getViewById(R.id.actActJunkFile_header);
                            TextView textView2 = viewById2 != null ? (TextViewCustomBold) viewById2.findViewById(R.id.tv_toolbar) : null;
                            if (textView2 != null) {
                                Context context2 = cleanView4.getContext();
                                textView2.setText(context2 != null ? context2.getString(R.string.junk_files) : null);
                            }
                            View viewById3 = cleanView4.getViewById(R.id.actActJunkFile_header);
                            TextView textView3 = viewById3 != null ? (TextViewCustomBold) viewById3.findViewById(R.id.tv_toolbar) : null;
                            if (textView3 != null) {
                                textView3.setVisibility(0);
                            }
                            View viewById4 = cleanView4.getViewById(R.id.actActJunkFile_header);
                            ImageView imageView2 = viewById4 != null ? (ImageView) viewById4.findViewById(R.id.im_back_toolbar) : null;
                            if (imageView2 != null) {
                                imageView2.setVisibility(0);
                            }
                            View viewById5 = cleanView4.getViewById(R.id.actActJunkFile_header);
                            ImageView imageView3 = viewById5 != null ? (ImageView) viewById5.findViewById(R.id.im_back_toolbar) : null;
                            if (imageView3 != null) {
                                // The back arrow is rebound to a listener wrapping the clean-step
                                // action, replacing whatever click handling it had.
                                imageView3.setOnClickListener(new ClickListener(junkCleanStep, 2));
                            }
                            cleanView4.setVisibility(0);
                            // The fan animator is stored on the view so other code holding the
                            // view can reach and stop it later.
                            cleanView4.fanAnimator = ObjectAnimator.ofFloat((ImageView) cleanView4.getViewById(R.id.image_animJunkFile), View.ROTATION, 0.0f, 360.0f);
                            ObjectAnimator objectAnimator = cleanView4.fanAnimator;
                            if (objectAnimator != null) {
                                // One full 360 degree turn takes 900 ms, at constant speed because
                                // of the linear interpolator.
                                objectAnimator.setDuration(900L);
                            }
                            ObjectAnimator objectAnimator2 = cleanView4.fanAnimator;
                            if (objectAnimator2 != null) {
                                objectAnimator2.setInterpolator(new LinearInterpolator());
                            }
                            ObjectAnimator objectAnimator3 = cleanView4.fanAnimator;
                            if (objectAnimator3 != null) {
                                // -1 is ValueAnimator.INFINITE, so the fan spins until something
                                // cancels it.
                                objectAnimator3.setRepeatCount(-1);
                            }
                            ObjectAnimator objectAnimator4 = cleanView4.fanAnimator;
                            if (objectAnimator4 != null) {
                                // 1 is ValueAnimator.RESTART: each turn starts again from 0
                                // degrees rather than reversing.
                                objectAnimator4.setRepeatMode(1);
                            }
                            ObjectAnimator objectAnimator5 = cleanView4.fanAnimator;
                            if (objectAnimator5 != null) {
                                objectAnimator5.start();
                            }
                            TextView textView4 = (TextViewCustomBold) cleanView4.getViewById(R.id.junkClean_noticeLoad);
                            if (textView4 != null) {
                                Context context3 = cleanView4.getContext();
                                textView4.setText(context3 != null ? context3.getString(R.string.cleaning) : null);
                            }
                            AppIconSpiralViewDefault appIconSpiralViewDefault = (AppIconSpiralViewDefault) cleanView4.getViewById(R.id.junkClean_appIconSpiral);
                            if (appIconSpiralViewDefault != null) {
                                appIconSpiralViewDefault.setVisibility(0);
                            }
                            try {
                                AppIconSpiralViewDefault appIconSpiralViewDefault2 = (AppIconSpiralViewDefault) cleanView4.getViewById(R.id.junkClean_appIconSpiral);
                                if (appIconSpiralViewDefault2 != null) {
                                    // The entrance runs with an empty completion callback.
                                    appIconSpiralViewDefault2.runEntrance(() -> { });
                                }
                            } catch (IllegalArgumentException e) {
                                // An IllegalArgumentException from the entrance animation is only
                                // logged, so cleaning carries on.
                                e.printStackTrace();
                            }
                            // The three view steps run at 1500 ms, 2000 ms and one second before
                            // endDelay. With endDelay 5000, the last runs at 4000 ms.
                            new Handler(Looper.getMainLooper()).postDelayed(new CleanViewRunnable(cleanView4, 0), 1500);
                            new Handler(Looper.getMainLooper()).postDelayed(new CleanViewRunnable(cleanView4, 1), 2000);
                            new Handler(Looper.getMainLooper()).postDelayed(new CleanViewRunnable(cleanView4, 2), endDelay - 1000);
                            // The last scheduled step runs the header color task at endDelay. The
                            // code 12 selects what DelayedAction does with its two arguments.
                            new Handler(Looper.getMainLooper()).postDelayed(new app.support.internal.DelayedAction(cleanView4, junkHeaderColorTask, 12), endDelay);
                        }
                    }
                    PrefsHolder prefs = PrefsHolder.instance.getPrefs(null);
                    // The clean time is recorded before any file is deleted, so it is set even if
                    // later deletions fail.
                    prefs.setLastCleanTime(System.currentTimeMillis());
                    int size = listAppSeleted.size();
                    for (int index = 0; index < size; index++) {
                        ChildItem item = listAppSeleted.get(index);
                        // Type 1 items are packages to free storage for. Every other type is
                        // treated as a file path to delete.
                        if (item.getType() == 1) {
                            Method method = null;
                            ShadowActivity activity6 = (ShadowActivity) junkFragment.getActivity();
                            // This manager is the receiver of the reflective call below. The
                            // method itself is looked up on a second manager fetched in the try
                            // block.
                            PackageManager pm = activity6 != null ? activity6.getPackageManager() : null;
                            try {
                                // Hidden PackageManager API, looked up by reflection.
                                ShadowActivity activity7 = (ShadowActivity) junkFragment.getActivity();
                                PackageManager packageManager = activity7 != null ? activity7.getPackageManager() : null;
                                if (packageManager != null) {
                                    // The method is found by name and exact parameter types. If no
                                    // such method exists, NoSuchMethodException is logged and the
                                    // item is skipped.
                                    method = packageManager.getClass().getMethod("freeStorage", String.class, long.class, IPackageStatsObserver.class);
                                }
                                if (method != null) {
                                    // Asks for storage to be freed with a size of 0 and no
                                    // observer, so no completion result comes back here.
                                    method.invoke(pm, item.getPackageName(), 0L, null);
                                }
                            } catch (NoSuchMethodException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                            }
                            // The package is recorded as cleaned whether or not the reflective
                            // call succeeded.
                            PrefsHolder.instance.getPrefs(null).addCleanedPackage(item.getPackageName());
                        } else {
                            File file = new File(item.getPath());
                            // The return value of delete is ignored. Success is judged by checking
                            // exists right after.
                            file.delete();
                            if (file.exists()) {
                                try {
                                    // Retries with the resolved path, which differs when the
                                    // stored path has symlinks or relative parts.
                                    file.getCanonicalFile().delete();
                                    if (file.exists()) {
                                        ShadowActivity activity8 = (ShadowActivity) junkFragment.getActivity();
                                        if (activity8 != null) {
                                            // Context.deleteFile takes only the name, so this only
                                            // removes a same-named file in the app's private files
                                            // directory.
                                            activity8.deleteFile(file.getName());
                                        }
                                    }
                                } catch (IOException unused) {
                                }
                            }
                        }
                        // This check runs inside the loop, so the flag is set only after the last
                        // item is handled. The list is non-empty here, so this point is always
                        // reached.
                        if (index == listAppSeleted.size() - 1) {
                            // Marks the clean as done so the other party holding this holder can
                            // see it.
                            booleanHolder.flag = true;
                            boolean animateDone = booleanHolder2.flag;
                            // The result runs here only if the other flag is already set.
                            // Otherwise the branch returns and leaves the finish to whoever later
                            // sees both flags.
                            if (animateDone) {
                                Log.d("jdoe", "for isCleanDone=true, isAnimateDone=" + animateDone);
                                actionLambda.invoke();
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                // 1 is Toast.LENGTH_LONG. This is shown only when no item was checked.
                Toast.makeText(junkFragment.getContext(), junkFragment.getResourceString(R.string.selcet_file_to_clean), 1).show();
                return;
            case 18:
                WifiConnector scanFragment = (WifiConnector) this.target;
                Intrinsics.checkNotNullParameter(scanFragment, "this$0");
                // The same pop helper is used by branch 20 for its fragment.
                scanFragment.popSafely();
                return;
            case 20:
                SecurityPermissionFragment securityFragment = (SecurityPermissionFragment) this.target;
                Intrinsics.checkNotNullParameter(securityFragment, "this$0");
                securityFragment.popSafely();
                return;
            case 21:
                ListAppVirusAct virusAct = (ListAppVirusAct) this.target;
                Intrinsics.checkNotNullParameter(virusAct, "this$0");
                // Finishing the activity closes the virus list, with no tracking or confirmation.
                virusAct.finish();
                return;
            case 22:
                UpdateDialogFragment updateDialog = (UpdateDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(updateDialog, "this$0");
                updateDialog.dismissAllowingStateLoss();
                // The cancel is tracked after dismissal, using the dialog's activity as the
                // context.
                Analytics.tertiaryInstance.trackFlowApp(updateDialog.getActivity(), new Pair("function_name", "dialog_update_app"), new Pair("action_name", "click_cancel"));
                return;
        }
    }
}
