/*
 * Shows a pattern-unlock screen for another installed app, identified by the lock_package_name
 * intent extra, with that app's icon and label drawn over a background made from its icon.
 * setupViews binds the views and adjusts the window flags. initData then reads the intent extras,
 * fills those views, attaches a PatternListener to the pattern view and registers a receiver for
 * the finish_unlock_this_app broadcast, skipping any step whose view lookup came back null. The
 * lock_from extra decides where the back button leads, the forget link goes through the
 * AdsManager, and onDestroy unregisters the receiver that initData registered.
 */
package com.calvetec.saver.controller.lock.activities.lock;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.support.ActionLambda2;
import app.support.ActionRunnable2;
import app.support.AdsManager;
import app.support.LockBackgroundCapture;
import app.support.PatternListener;
import app.support.MapUtils;
import app.support.MultiCallback;
import app.support.ShadowPopupWindow;
import app.support.SystemEventReceiver;
import app.base.common.UnlockHelper;

import com.calvetec.saver.controller.lock.activities.main.ActMainLock;
import com.calvetec.saver.controller.lock.base.LockActivityBase;
import com.calvetec.saver.controller.lock.widget.ViewLockPattern;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ActGestureUnlockLock extends LockActivityBase implements View.OnClickListener {

    public String appLabel;
    public Drawable appIcon;
    public PackageManager packageManager;
    public SystemEventReceiver unlockReceiver;
    public UnlockHelper unlockHelper;
    public ViewLockPattern lockPatternView;
    public TextView failTipView;
    public TextView forgetView;
    public ConstraintLayout rootLayout;
    public ImageView appLogoView;
    public TextView appLabelView;
    /**
     * Package name of the app being locked, read from the intent in initData; null when the extra
     * is absent.
     */
    public String lockPackageName;
    /**
     * Caller tag read from the intent; onBackPressed compares it with lock_from_finish and
     * lock_from_lock_main_activity.
     */
    public String lockFrom;
    public int retryCount;
    public static final int defaultValue = 0;

    public final Runnable delayedTask = new ActionRunnable2(this, 14);

    public ActGestureUnlockLock() {
        new LinkedHashMap<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_gesture_unlock;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // A transparent status bar needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, because setStatusBarColor has no effect otherwise.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        ViewGroup contentView = ((ViewGroup) findViewById(android.R.id.content));
        int count = contentView.getChildCount();
        // Each direct ViewGroup child of the content frame is made to fit system windows, so its
        // padding keeps content clear of the transparent status bar and the translucent navigation
        // bar.
        for (int i = 0; i < count; ++i) {
            View child = contentView.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(true);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }

        // These lookups fill the fields that initData and bindListeners later null-check; a
        // missing id leaves the field null and that step is skipped.
        rootLayout = findViewById(R.id.unlock_layout);
        forgetView = findViewById(R.id.act_lockForget);
        lockPatternView = findViewById(R.id.unlock_lock_view);
        appLogoView = findViewById(R.id.unlock_icon);
        ImageView bgLayout = findViewById(R.id.bg_layout);

        appLabelView = findViewById(R.id.unlock_text);
        failTipView = findViewById(R.id.unlock_fail_tip);
        ImageView appLogo = findViewById(R.id.app_logo);
        TextView appLabel = findViewById(R.id.app_label);
    }

    @Override
    public void onBackPressed() {
        // Intrinsics.areEqual accepts null, so a missing lock_from extra falls through to the last
        // branch, which opens ActMainLock without finishing this screen.
        if (Intrinsics.areEqual(lockFrom, "lock_from_finish")) {
            // When launched from a finishing app, the user goes to the home screen instead of back
            // into the locked app, and then this screen closes.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            finish();
        } else if (Intrinsics.areEqual(lockFrom, "lock_from_lock_main_activity")) {
            finish();
        } else {
            startActivity(new Intent(this, ActMainLock.class));
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (view.getId() == R.id.act_lockForget) {
            // The pending action is assigned before showAd is called, so it is already in place
            // whatever the ad manager does next.
            AdsManager.getInstance().pendingAction = new CommonAdsAction(new ActionLambda2(this, 2));
            AdsManager.getInstance().showAd(this, "act_gesture_unlock",
                    "act_gesture_unlock", 0L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws, for example when initData did
        // not get that far; the exception is logged instead of breaking teardown.
        try {
            unregisterReceiver(unlockReceiver);
        } catch (Exception exception) {
            MapUtils.logWithTag("unregisterReceiver Receiver: ", exception.getMessage(), "message");
        }
    }

    @Override
    public void bindListeners() {
        if (forgetView != null) forgetView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent_color));
        // Both extras may be null. String.valueOf below turns a null package name into the text
        // "null", whose lookup fails with NameNotFoundException, so the icon, label and background
        // stay unset while the pattern setup after the catch still runs.
        lockPackageName = getIntent().getStringExtra("lock_package_name");
        lockFrom = getIntent().getStringExtra("lock_from");
        packageManager = getPackageManager();
        Intrinsics.checkNotNullExpressionValue(getPackageManager(), "mContext.packageManager");
        new ShadowPopupWindow(this);
        try {
            ApplicationInfo applicationInfo = null;
            if (this.packageManager != null)
                applicationInfo = this.packageManager.getApplicationInfo(String.valueOf(this.lockPackageName), PackageManager.GET_UNINSTALLED_PACKAGES);
            if (applicationInfo != null) {
                appIcon = this.packageManager != null ? this.packageManager.getApplicationIcon(applicationInfo) : null;
                appLabel = String.valueOf(this.packageManager != null ? this.packageManager.getApplicationLabel(applicationInfo) : null);
                if (appLogoView != null) appLogoView.setImageDrawable(appIcon);
                if (appLabelView != null) appLabelView.setText(appLabel);
                if (failTipView != null)
                    failTipView.setText(this.getResourceString(R.string.password_gestrue_tips));
                // The app's icon also becomes the full-screen background, and the pre-draw
                // listener is given that same drawable before the layout's first frame is drawn.
                Drawable drawable = null;
                if (this.packageManager != null)
                    drawable = this.packageManager.getApplicationIcon(applicationInfo);
                if (rootLayout != null)
                    rootLayout.setBackgroundDrawable(drawable);

                if (rootLayout != null) {
                    ViewTreeObserver vto = rootLayout.getViewTreeObserver();
                    if (vto != null) {
                        vto.addOnPreDrawListener(new LockBackgroundCapture(this, drawable));
                    }
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (lockPatternView != null) lockPatternView.setLineColorRight(-2130706433);
        unlockHelper = new UnlockHelper(this);

        // The callback is set on the PatternListener before it is attached to the view, so it is
        // already in place for the first pattern drawn.
        PatternListener patternListener = new PatternListener(lockPatternView);
        patternListener.callback = new MultiCallback(this, 8);
        if (lockPatternView != null) lockPatternView.setOnPatternListener(patternListener);

        if (lockPatternView != null) lockPatternView.setTactileFeedbackEnabled(true);
        unlockReceiver = new SystemEventReceiver(this, 1);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish_unlock_this_app");
        // On API 33 and above the receiver is registered with RECEIVER_NOT_EXPORTED, so only
        // broadcasts sent from within this app reach it; older versions lack that flag.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(this.unlockReceiver, intentFilter, android.content.Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(this.unlockReceiver, intentFilter);
        }
    }

    @Override
    public void onPreCreate() {

    }
}
