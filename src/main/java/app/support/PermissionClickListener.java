/*
 * Click handler for the app-lock permission screen: mode 0 moves the user one permission step
 * forward, and any other mode just pops the fragment. In mode 0 the visibility of four items and
 * several permission checks decide, in order, among the overlay request, MIUI background pop-up
 * editor, usage-access request, MIUI auto-start manager or finishing. The first branch whose
 * condition holds opens its settings screen, usually with a GuildPermissionAB guide. Only when
 * none apply does it store key_start_app_lock, pop the fragment and start ActSplashLock, so each
 * click handles a single step.
 */
package app.support;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.base.BaseActivity;
import com.calvetec.saver.controller.lock.activities.lock.GuildPermissionAB;
import com.calvetec.saver.controller.lock.activities.main.ActSplashLock;
import com.calvetec.saver.databinding.FragmentPermissionAppLockFmBinding;
import com.calvetec.saver.ui.ActBase;
import com.calvetec.saver.ui.main.MainActivity;
import com.tencent.shadow.core.runtime.ShadowActivity;
import com.tencent.shadow.core.runtime.UriConverter;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final PermissionAppLockFragment fragment;
    public PermissionClickListener(PermissionAppLockFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                PermissionAppLockFragment fragment = this.fragment;
                int i = PermissionAppLockFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentPermissionAppLockFmBinding fragmentPermissionAppLockFmBinding = (FragmentPermissionAppLockFmBinding) fragment.binding;
                boolean z = false;
                // VISIBLE is 0; a null binding or a null item counts as not visible, and view is
                // only reused as a scratch variable.
                boolean z2 = (fragmentPermissionAppLockFmBinding == null || (view = fragmentPermissionAppLockFmBinding.secondItem) == null || view.getVisibility() != 0) ? false : true;
                // True only when the overlay item is shown and granted, so a hidden second item
                // still sends the click into the overlay branch.
                boolean z3 = z2 && fragment.isOverlayPermissionGranted(fragment.getContext());
                FragmentPermissionAppLockFmBinding fragmentPermissionAppLockFmBinding2 = (FragmentPermissionAppLockFmBinding) fragment.binding;
                boolean z4 = (fragmentPermissionAppLockFmBinding2 == null || (view = fragmentPermissionAppLockFmBinding2.thirdItem) == null || view.getVisibility() != 0) ? false : true;
                // Unlike z3 and z7, this is true when the step is still needed: the third item is
                // shown and background pop-ups are not allowed.
                boolean z5 = z4 && !fragment.isBackgroundPopupAllowed(fragment.getContext());
                FragmentPermissionAppLockFmBinding fragmentPermissionAppLockFmBinding3 = (FragmentPermissionAppLockFmBinding) fragment.binding;
                boolean z6 = (fragmentPermissionAppLockFmBinding3 == null || (view = fragmentPermissionAppLockFmBinding3.fourthItem) == null || view.getVisibility() != 0) ? false : true;
                // A hidden fourth item leaves z7 false, which also routes to the usage-access
                // request when the earlier checks pass.
                boolean z7 = z6 && FragmentNavigator.hasUsageStatsPermission(fragment.getContext());
                FragmentPermissionAppLockFmBinding fragmentPermissionAppLockFmBinding4 = (FragmentPermissionAppLockFmBinding) fragment.binding;
                if (!(fragmentPermissionAppLockFmBinding4 == null || (view = fragmentPermissionAppLockFmBinding4.firstItem) == null || view.getVisibility() != 0)) {
                    z = true;
                }
                // permissionGranted is refreshed only when the first item is shown on MIUI, with
                // status 1 read as granted; otherwise it keeps its earlier value for the
                // auto-start branch.
                if (z && fragment.isMiuiDevice()) {
                    fragment.permissionGranted = new AutoStartChecker(fragment.getContext()).getStatus() == 1;
                }
                if (!z3) {
                    BooleanActionLambda booleanActionLambda = new BooleanActionLambda(fragment, 0);
                    FragmentActivity activity = fragment.getActivity();
                    if (!(activity instanceof BaseActivity)) {
                        activity = null;
                    }
                    BaseActivity baseActivity = (BaseActivity) activity;
                    // If the host is not a BaseActivity nothing happens; otherwise earlier pending
                    // callbacks are cleared and only this callback is kept under request code 113,
                    // the code used by startActivityForResult below.
                    if (baseActivity != null) {
                        ((ActBase) baseActivity).pendingCallbacks.clear();
                        ((ActBase) baseActivity).pendingCallbacks.add(new Pair(booleanActionLambda, 113));
                        // Before API 23 no runtime overlay grant exists, so the callback runs at
                        // once with false, just as when canDrawOverlays already returns true.
                        if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(baseActivity)) {
                            booleanActionLambda.invoke(Boolean.FALSE);
                        } else {
                            ((ActBase) baseActivity).isAlive = false;
                            // After isAlive is cleared, the system overlay settings open for this
                            // package with request code 113, and the guide screen starts on top.
                            baseActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", UriConverter.parse("package:" + baseActivity.getPackageName())), 113);
                            Intent intent2 = new Intent(baseActivity, GuildPermissionAB.class);
                            intent2.putExtra("permission name", "android.settings.action.MANAGE_OVERLAY_PERMISSION");
                            baseActivity.startActivity(intent2);
                            // The holder is handed to the timer before its value is set, so the
                            // started timer can reach itself through the holder.
                            SerializableValue itemHolder = new SerializableValue();
                            CountDownTimer overlayTimer = new OverlayPermissionTimer(baseActivity, itemHolder, booleanActionLambda);
                            itemHolder.value = overlayTimer;
                            overlayTimer.start();
                        }
                    }
                } else if (z5) {
                    // Opens the MIUI security-center permission editor for this package;
                    // extra_pkgname is null when the fragment has no activity.
                    Intent intent3 = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent3.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                    ShadowActivity activity2 = (ShadowActivity) fragment.getActivity();
                    intent3.putExtra("extra_pkgname", activity2 != null ? activity2.getPackageName() : null);
                    fragment.startActivity(intent3);
                    FragmentActivity activity3 = fragment.getActivity();
                    if (!(activity3 instanceof MainActivity)) {
                        activity3 = null;
                    }
                    // Only a MainActivity host gets isAlive cleared here.
                    MainActivity mainActivity = (MainActivity) activity3;
                    if (mainActivity != null) {
                        ((ActBase) mainActivity).isAlive = false;
                    }
                    FragmentActivity activity4 = fragment.getActivity();
                    if (activity4 != null) {
                        GuildPermissionAB.helper.startPermissionActivity(activity4, "permission_draw_background");
                    }
                } else if (!z7) {
                    // Passes 200L as the second argument; the outcome goes to BooleanActionLambda
                    // variant 1, and the lambda returns Unit as the Kotlin function type expects.
                    fragment.requestUsageAccess(granted -> {
                        new BooleanActionLambda(fragment, 1).invoke(granted);
                        return kotlin.Unit.INSTANCE;
                    }, 200L);
                } else if (!fragment.permissionGranted && fragment.isMiuiDevice()) {
                    Intent intent4 = new Intent();
                    intent4.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                    fragment.startActivity(intent4);
                    FragmentActivity activity5 = fragment.getActivity();
                    if (activity5 != null) {
                        GuildPermissionAB.helper.startPermissionActivity(activity5, "permission_auto_run");
                    }
                } else {
                    Intent intent5 = new Intent(fragment.getContext(), ActSplashLock.class);
                    intent5.addFlags(32768);
                    // Each link of the preference chain is null-checked, so missing preferences
                    // skip saving the flag while the navigation below still runs.
                    SharedPreferences o = PrefsHolder.getPrefs(null).getPreferences();
                    if (o != null) {
                        SharedPreferences.Editor edit = o.edit();
                        if (edit != null) {
                            SharedPreferences.Editor putBoolean = edit.putBoolean("key_start_app_lock", true);
                            if (putBoolean != null) {
                                putBoolean.apply();
                            }
                        }
                    }
                    // The fragment is popped before ActSplashLock starts.
                    fragment.popSafely();
                    fragment.startActivity(intent5);
                }
                return;
            default:
                // Any mode other than 0 only pops the fragment.
                BaseBindingFragment baseBindingFragment = this.fragment;
                int i2 = PermissionAppLockFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(baseBindingFragment, "this$0");
                baseBindingFragment.popSafely();
                return;
        }
    }
}
