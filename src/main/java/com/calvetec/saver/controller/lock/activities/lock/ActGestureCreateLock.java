/*
 * Screen where the user draws a new unlock pattern; onPatternConfirmed saves it and finishes with
 * RESULT_OK. setupViews attaches a listener to the pattern view and creates a FutureResultHolder
 * stage presenter, passing this activity, which implements LockCallback. The LockCallback methods
 * below store the drawn pattern and stage, set the pattern view's input and display mode, clear
 * it, and show tips or toasts. setupViews restores the chosen pattern and stage from a
 * saved-instance bundle when one is given. A native banner is loaded in setupViews and again on
 * every resume, and the banner container is looked up through a small id cache.
 */
package com.calvetec.saver.controller.lock.activities.lock;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.support.ActionLambda2;
import app.support.ActionRunnable2;
import app.support.AdsManager;
import app.support.AnswerState;
import app.support.Analytics;
import app.support.CommonUtils2;
import app.support.FutureResultHolder;
import app.support.LockCallback;
import app.support.MultiCallback;
import app.support.PatternHelper;
import app.support.PatternListener;

import com.calvetec.saver.controller.lock.base.LockActivityBase;
import com.calvetec.saver.controller.lock.model.LockStage;
import com.calvetec.saver.controller.lock.widget.ViewLockPattern;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ActGestureCreateLock extends LockActivityBase implements View.OnClickListener, LockCallback {
    public static final int NO_FLAG = 0;
    /**
     * Pattern drawn so far; null until it is set through setChosenPattern or restored, and reset
     * to null by resetPattern. onPatternConfirmed saves whatever it holds.
     */
    public List chosenPattern;
    public PatternHelper patternHelper;
    public ViewLockPattern lockPatternView;
    public FutureResultHolder stagePresenter;
    public TextView tipText;
    public LockStage stage = LockStage.Introduction;
    /**
     * One shared runnable instance, so showWrongPattern can cancel a pending run before posting
     * again.
     */
    public final Runnable resetRunnable = new ActionRunnable2(this, 12);
    public Map viewCache = new LinkedHashMap();

    @Override
    public void onPreCreate() {
        AdsManager.getInstance().loadAd(this, "ac_create_pass_lock");
        AdsManager.Companion companion = AdsManager.Companion;
        AdsManager settings = companion.getInstance();
        settings.showAd(this, "ac_create_pass_lock", "ac_create_pass_lock");
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        this.tipText = findViewById(R.id.lock_tip);
        this.lockPatternView = findViewById(R.id.lock_pattern_view);
        this.stagePresenter = new FutureResultHolder(this, this);
        Analytics.tertiaryInstance.trackFlowApp(this, new Pair("action_name", "act_create_lock_app"));
        this.patternHelper = new PatternHelper(this);
        PatternListener patternListener = new PatternListener(this.lockPatternView);
        patternListener.callback = new MultiCallback(this, 6);
        ViewLockPattern viewLockPattern = this.lockPatternView;
        if (viewLockPattern != null) {
            viewLockPattern.setOnPatternListener(patternListener);
        }
        ViewLockPattern viewLockPattern2 = this.lockPatternView;
        if (viewLockPattern2 != null) {
            viewLockPattern2.setTactileFeedbackEnabled(true);
        }
        // A fresh start begins at the Introduction stage; a recreated activity restores the
        // pattern from its string form and the stage from the int stored under uiStage, used as an
        // index into LockStage.values().
        if (savedInstanceState == null) {
            FutureResultHolder futureResultHolder = this.stagePresenter;
            if (futureResultHolder != null) {
                futureResultHolder.updateStage(LockStage.Introduction);
            }
        } else {
            String string = savedInstanceState.getString("chosenPattern");
            if (string != null) {
                this.chosenPattern = PatternHelper.stringToPattern(string);
            }
            FutureResultHolder futureResultHolder2 = this.stagePresenter;
            if (futureResultHolder2 != null) {
                // getInt returns 0 when the key is missing, which selects the first LockStage
                // constant; a value outside the enum's range throws.
                futureResultHolder2.updateStage(LockStage.values()[savedInstanceState.getInt("uiStage")]);
            }
        }
        AdsManager settings = AdsManager.getInstance();
        View viewC = findCachedView(R.id.createLock_nativeBanner);
        // Falls back to null when the view is missing or is not a ViewGroup, rather than failing
        // on the cast.
        ViewGroup viewGroup = viewC instanceof ViewGroup ? (ViewGroup) viewC : null;
        settings.loadNativeBanner(this, viewGroup, "ac_create_pass_lock", null, null, new ActionLambda2(this, 1), null);
    }

    @Override
    public void setChosenPattern(List pattern) {
        this.chosenPattern = pattern;
    }

    @Override
    public void clearPattern() {
        // Logged on every call, including the internal calls from onPatternConfirmed,
        // onPatternRetry and resetPattern.
        Analytics.tertiaryInstance.trackFlowApp(this, new Pair("action_name", "act_create_lock_app_clear_password"));
        ViewLockPattern viewLockPattern = this.lockPatternView;
        if (viewLockPattern != null) {
            viewLockPattern.clearPattern();
        }
    }

    @Override
    public void updatePatternView(boolean need2Draw, AnswerState displayMode) {
        // need2Draw only switches whether the view accepts input; the display mode is applied in
        // both cases.
        if (need2Draw) {
            ViewLockPattern viewLockPattern = this.lockPatternView;
            if (viewLockPattern != null) {
                viewLockPattern.inputEnabled = true;
            }
        } else {
            ViewLockPattern viewLockPattern2 = this.lockPatternView;
            if (viewLockPattern2 != null) {
                viewLockPattern2.inputEnabled = false;
            }
        }
        ViewLockPattern viewLockPattern3 = this.lockPatternView;
        if (viewLockPattern3 != null) {
            viewLockPattern3.setDisplayMode(displayMode);
        }
    }

    @Override
    public void onPatternStart() {
    }

    @Override
    public void setStage(LockStage newStage) {
        this.stage = newStage;
    }

    @Override
    public void onPatternProgress() {
    }

    @Override
    public void showMessage(String text, boolean asToast) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (asToast) {
            CommonUtils2.showToast(text);
        } else {
            TextView textView = this.tipText;
            if (textView != null) {
                textView.setText(text);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_gesture;
    }

    @Override
    public void onPatternConfirmed() {
        PatternHelper patternHelper = this.patternHelper;
        if (patternHelper != null) {
            // Saved before the view is cleared; clearPattern leaves chosenPattern untouched, so
            // the saved value is the one last stored by setChosenPattern or restored from the
            // bundle.
            patternHelper.savePattern(this.chosenPattern);
        }
        clearPattern();
        // -1 is Activity.RESULT_OK, telling the caller the flow completed.
        setResult(-1);
        finish();
    }

    @Override
    public void onPatternRetry() {
        clearPattern();
    }

    @Override
    public void resetPattern() {
        this.chosenPattern = null;
        clearPattern();
    }

    @Override
    public void showWrongPattern() {
        ViewLockPattern viewLockPattern = this.lockPatternView;
        if (viewLockPattern != null) {
            viewLockPattern.setDisplayMode(AnswerState.Wrong);
        }
        ViewLockPattern viewLockPattern2 = this.lockPatternView;
        // Cancelling first means repeated wrong attempts keep a single pending reset, which runs
        // 1000 ms after the latest one.
        if (viewLockPattern2 != null) {
            viewLockPattern2.removeCallbacks(this.resetRunnable);
        }
        ViewLockPattern viewLockPattern3 = this.lockPatternView;
        if (viewLockPattern3 != null) {
            viewLockPattern3.postDelayed(this.resetRunnable, 1000L);
        }
    }

    @Override
    public void setTipText(int stringRes) {
        TextView textView = this.tipText;
        if (textView != null) {
            textView.setText(stringRes);
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * The banner is loaded again on every resume, this time without the callback used in
     * setupViews.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdsManager settings = AdsManager.getInstance();
        View viewC = findCachedView(R.id.createLock_nativeBanner);
        ViewGroup viewGroup = viewC instanceof ViewGroup ? (ViewGroup) viewC : null;
        settings.loadNativeBanner(this, viewGroup, "ac_create_pass_lock");
    }

    @Override
    public void initData() {
    }

    /**
     * Caches found views by id in viewCache. A miss is not stored, so a missing id is looked up
     * again on each call. The cache holds the views for the activity's lifetime.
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

    @Override
    public void bindListeners() {
    }
}
