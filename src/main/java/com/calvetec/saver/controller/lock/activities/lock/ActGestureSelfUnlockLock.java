/*
 * Screen that shows a pattern view for unlocking, with a toolbar whose title is set to the
 * deep_clean string and whose back button is made visible and given a click handler. setupViews
 * styles the toolbar, finds the pattern view and reset button, and loads a native banner. initData
 * reads the package name and lock source from the launching intent and attaches the pattern
 * listener and the reset handlers. An ad is loaded in onPreCreate, and a native banner is loaded
 * again on every resume. Views are looked up through the same kind of id cache as in the
 * create-lock screen.
 */
package com.calvetec.saver.controller.lock.activities.lock;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.support.ActionRunnable2;
import app.support.AdsManager;
import app.support.ContextHolder2;
import app.support.LockSettingClickListener;
import app.support.MultiCallback;
import app.support.PatternHelper;
import app.support.PatternListener;
import app.support.UnlockAdCallback;

import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.controller.lock.base.LockActivityBase;
import com.calvetec.saver.controller.lock.widget.ViewLockPattern;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActGestureSelfUnlockLock extends LockActivityBase {
    public static final int NO_FLAG = 0;
    public int attemptCount;
    public ContextHolder2 presenter;
    public TextView resetButton;
    public PatternHelper patternHelper;
    public String lockFrom;
    public String lockPackageName;
    public ViewLockPattern unlockPatternView;
    public final Runnable delayedRunnable = new ActionRunnable2(this, 13);
    public Map viewCache = new LinkedHashMap();

    @Override
    public void onPreCreate() {
        AdsManager.getInstance().loadAd(this, "ac_un_lock");
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // Each of the five toolbar steps looks up act_lockDataApp again. Once the first lookup
        // finds it, later steps take it from viewCache instead of searching the activity.
        View viewCachedView = findCachedView(R.id.act_lockDataApp);
        // The title view is cast to TextViewCustomBold, so the layout must use that type for
        // tv_toolbar or the cast throws.
        TextView textView = viewCachedView != null ? (TextViewCustomBold) viewCachedView.findViewById(R.id.tv_toolbar) : null;
        if (textView != null) {
            textView.setText(getResourceString(R.string.deep_clean));
        }
        View viewCachedView2 = findCachedView(R.id.act_lockDataApp);
        TextView textView2 = viewCachedView2 != null ? (TextViewCustomBold) viewCachedView2.findViewById(R.id.tv_toolbar) : null;
        if (textView2 != null) {
            textView2.setTextColor(ContextCompat.getColor(MyBatteryApp.crashReporter.getAppContext(), R.color.color_blue_light));
        }
        View viewCachedView3 = findCachedView(R.id.act_lockDataApp);
        ImageView imageView = viewCachedView3 != null ? (ImageView) viewCachedView3.findViewById(R.id.im_back_toolbar) : null;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_arrow_back);
        }
        View viewCachedView4 = findCachedView(R.id.act_lockDataApp);
        ImageView imageView2 = viewCachedView4 != null ? (ImageView) viewCachedView4.findViewById(R.id.im_back_toolbar) : null;
        if (imageView2 != null) {
            imageView2.setVisibility(View.VISIBLE);
        }
        View viewCachedView5 = findCachedView(R.id.act_lockDataApp);
        ImageView imageView3 = viewCachedView5 != null ? (ImageView) viewCachedView5.findViewById(R.id.im_back_toolbar) : null;
        if (imageView3 != null) {
            imageView3.setOnClickListener(new LockSettingClickListener(this, 0));
        }
        // initData reads these two fields. If initData ran before this method, both would be null
        // and its null checks would skip the pattern and reset setup.
        this.unlockPatternView = (ViewLockPattern) findViewById(R.id.unlock_lock_view);
        this.resetButton = (TextView) findViewById(R.id.btn_reset);
        AdsManager settings = AdsManager.getInstance();
        View viewFindCachedView = findCachedView(R.id.guestLock_nativeBanner);
        ViewGroup viewGroup = viewFindCachedView instanceof ViewGroup ? (ViewGroup) viewFindCachedView : null;
        settings.loadNativeBanner(this, viewGroup, "ac_un_lock", null, null, new UnlockAdCallback(this, 0), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsManager settings = AdsManager.getInstance();
        View viewFindCachedView = findCachedView(R.id.guestLock_nativeBanner);
        ViewGroup viewGroup = viewFindCachedView instanceof ViewGroup ? (ViewGroup) viewFindCachedView : null;
        // Reloads the banner on every resume, with a second callback variant and one fewer
        // trailing argument than in setupViews.
        settings.loadNativeBanner(this, viewGroup, "ac_un_lock", null, null, new UnlockAdCallback(this, 1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_gesture_self_unlock;
    }

    @Override
    public void initData() {
        this.presenter = new ContextHolder2(this);
        // getStringExtra returns null when the launching intent lacks the extra, so both fields
        // may be null.
        this.lockPackageName = getIntent().getStringExtra("lock_package_name");
        this.lockFrom = getIntent().getStringExtra("lock_from");
        TextView textView = this.resetButton;
        if (textView != null) {
            textView.setOnClickListener(new LockSettingClickListener(this, 1));
        }
        this.patternHelper = new PatternHelper(this);
        PatternListener patternListener = new PatternListener(this.unlockPatternView);
        patternListener.callback = new MultiCallback(this, 7);
        ViewLockPattern viewLockPattern = this.unlockPatternView;
        if (viewLockPattern != null) {
            viewLockPattern.setOnPatternListener(patternListener);
        }
        ViewLockPattern viewLockPattern2 = this.unlockPatternView;
        if (viewLockPattern2 != null) {
            viewLockPattern2.setTactileFeedbackEnabled(true);
        }
        // Looks up the same btn_reset view as resetButton. A view holds one click listener, so
        // this one replaces the listener set a few lines above.
        TextView textView2 = (TextView) findCachedView(R.id.btn_reset);
        if (textView2 != null) {
            textView2.setOnClickListener(new LockSettingClickListener(this, 2));
        }
    }

    @Override
    public void bindListeners() {
    }

    /**
     * Returns the cached view for an id, or finds and caches it; ids not found are not cached and
     * return null.
     */
    public View findCachedView(int i) {
        Map map = this.viewCache;
        View viewFindViewById = (View) map.get(Integer.valueOf(i));
        if (viewFindViewById == null) {
            viewFindViewById = findViewById(i);
            if (viewFindViewById != null) {
                map.put(Integer.valueOf(i), viewFindViewById);
            } else {
                viewFindViewById = null;
            }
        }
        return viewFindViewById;
    }
}
