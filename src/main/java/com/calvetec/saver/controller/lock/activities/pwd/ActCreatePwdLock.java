/*
 * Lets the user record a new lock pattern, then saves it and moves on to the security settings
 * screen. setupViews styles the toolbar, looks up the pattern view, tip text and reset button, and
 * loads a native banner. initData creates the FutureResultHolder presenter and the PatternHelper,
 * then attaches a PatternListener to the pattern view. As LockPatternCallbacks, the activity keeps
 * the entered pattern and current stage, and drives the pattern view's input and display mode and
 * the tip text. bindListeners depends on resetButton having been found in setupViews.
 * openSecuritySetting saves the stored pattern, opens the settings screen in first-setup mode and
 * finishes.
 */
package com.calvetec.saver.controller.lock.activities.pwd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.support.ActionRunnable2;
import app.support.ActionLambda2;
import app.support.AdsManager;
import app.support.AnswerState;
import app.support.BackButtonListener;
import app.support.FutureResultHolder;
import app.support.LockPatternCallbacks;
import app.support.OpenType;
import app.support.PatternAction;
import app.support.PatternHelper;
import app.support.PatternListener;

import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.controller.lock.activities.setting.ActSecuritySetting;
import com.calvetec.saver.controller.lock.base.LockActivityBase;
import com.calvetec.saver.controller.lock.model.LockStage;
import com.calvetec.saver.controller.lock.widget.ViewLockPattern;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ActCreatePwdLock extends LockActivityBase implements View.OnClickListener, LockPatternCallbacks {
   public static final int DEFAULT_MODE;
   public TextView tipText;
   /**
    * Null until initData creates it, so onClick null-checks it before resetting the stage.
    */
   public FutureResultHolder presenter;
   /**
    * Null until initData. openSecuritySetting uses it to persist the pattern and skips saving
    * while it is null.
    */
   public PatternHelper lockSaver;
   public ViewLockPattern lockPatternView;
   /**
    * The last pattern passed to setPattern, saved as-is by openSecuritySetting. It stays null if
    * setPattern was never called.
    */
   public List pattern;
   public TextView resetButton;
   /**
    * Maps view ids to the views findCachedViewById has already found. It fills lazily and is never
    * cleared here.
    */
   public Map viewCache;
   // Clears the wrong-pattern display after a short delay.
   public final Runnable resetRunnable = new ActionRunnable2(this, 15);
   /**
    * Starts at Introduction and changes only through setStage. The reset button resets the
    * presenter's stage rather than this field.
    */
   public LockStage stage = LockStage.Introduction;

   static {
      DEFAULT_MODE = 0;
   }

   public ActCreatePwdLock() {
      super();
      this.viewCache = new LinkedHashMap<>();
   }

   @Override
   public void onPreCreate() {
      AdsManager.getInstance().showAd(this, "ac_create_pass_lock");
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_lock_create_pwd;
   }

   /**
    * Every toolbar lookup goes through findCachedViewById, so the repeated act_lockDataApp lookups
    * call findViewById once. Each step null-checks, so a layout missing the toolbar or its
    * children just skips that styling.
    */
   @Override
   public void setupViews(Bundle savedInstanceState) {
      View toolbar = findCachedViewById(R.id.act_lockDataApp);
      TextView title;
      if (toolbar != null) {
         title = (TextViewCustomBold) toolbar.findViewById(R.id.tv_toolbar);
      } else {
         title = null;
      }

      if (title != null) {
         title.setText(getResourceString(R.string.app_lock));
      }

      View colorToolbar = findCachedViewById(R.id.act_lockDataApp);
      if (colorToolbar != null) {
         TextView coloredTitle = (TextViewCustomBold) colorToolbar.findViewById(R.id.tv_toolbar);
         if (coloredTitle != null) {
            coloredTitle.setTextColor(ContextCompat.getColor(MyBatteryApp.crashReporter.getAppContext(), R.color.color_blue_light));
         }
      }

      View iconToolbar = findCachedViewById(R.id.act_lockDataApp);
      if (iconToolbar != null) {
         ImageView backIcon = (ImageView) iconToolbar.findViewById(R.id.im_back_toolbar);
         if (backIcon != null) {
            backIcon.setImageResource(R.drawable.ic_arrow_back);
         }
      }

      View visibleToolbar = findCachedViewById(R.id.act_lockDataApp);
      ImageView backButton;
      if (visibleToolbar != null) {
         backButton = (ImageView) visibleToolbar.findViewById(R.id.im_back_toolbar);
      } else {
         backButton = null;
      }

      if (backButton != null) {
         // 0 is View.VISIBLE.
         backButton.setVisibility(0);
      }

      View backgroundToolbar = findCachedViewById(R.id.act_lockDataApp);
      if (backgroundToolbar != null) {
         backgroundToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_gray_main));
      }

      View listenerToolbar = findCachedViewById(R.id.act_lockDataApp);
      if (listenerToolbar != null) {
         ImageView clickableBack = (ImageView) listenerToolbar.findViewById(R.id.im_back_toolbar);
         if (clickableBack != null) {
            clickableBack.setOnClickListener(new BackButtonListener(this, 0));
         }
      }

      // initData builds its PatternListener from this field, so this assignment has to run before
      // initData for the listener to be attached.
      this.lockPatternView = (ViewLockPattern) findViewById(R.id.lock_pattern_view);
      this.tipText = (TextView) findViewById(R.id.lock_tip);
      this.resetButton = (TextView) findViewById(R.id.btn_reset);
      AdsManager adsManager = AdsManager.getInstance();
      View banner = findCachedViewById(R.id.createLock_nativeBanner);
      // The banner container is passed only when the found view is a ViewGroup; otherwise
      // loadNative receives null.
      adsManager.loadNative(this, banner instanceof ViewGroup ? (ViewGroup) banner : null, "ac_create_pass_lock", null, null, new ActionLambda2(this, 3), null);
   }

   @Override
   public void setPattern(List pattern) {
      this.pattern = pattern;
   }

   @Override
   public void clearPattern() {
      ViewLockPattern patternView = this.lockPatternView;
      if (patternView != null) {
         patternView.reset();
      }
   }

   /**
    * The enabled flag only toggles whether the view accepts input. The display mode is applied
    * afterwards either way.
    */
   @Override
   public void updateDisplayMode(boolean enabled, AnswerState mode) {
      if (enabled) {
         ViewLockPattern patternView = this.lockPatternView;
         if (patternView != null) {
            patternView.inputEnabled = true;
         }
      } else {
         ViewLockPattern patternView = this.lockPatternView;
         if (patternView != null) {
            patternView.inputEnabled = false;
         }
      }

      ViewLockPattern patternView = this.lockPatternView;
      if (patternView != null) {
         patternView.setDisplayMode(mode);
      }

   }

   @Override
   public void setStage(LockStage stage) {
      this.stage = stage;
   }

   @Override
   public void setTipText(String text, boolean error) {
      TextView tipText = this.tipText;
      if (tipText != null) {
         tipText.setText(text);
      }

   }

   /**
    * The pattern is saved before the view is cleared. clearPattern resets only the view, not the
    * stored list. The settings screen gets OpenType.FIRST_SETUP under "data type open", and finish
    * removes this screen from the back stack.
    */
   @Override
   public void openSecuritySetting() {
      PatternHelper lockSaver = this.lockSaver;
      if (lockSaver != null) {
         lockSaver.savePattern(this.pattern);
      }
      this.clearPattern();
      OpenType openType = OpenType.FIRST_SETUP;
      Intent intent = new Intent(this, ActSecuritySetting.class);
      intent.putExtra("data type open", openType);
      this.startActivity(intent);
      this.finish();
   }

   @Override
   public void resetPattern() {
      this.clearPattern();
   }

   /**
    * Any pending reset is removed before a new one is posted, so only one reset is queued. For
    * example, a second error 300 ms after the first restarts the 500 ms wait, and the wrong state
    * then clears 800 ms after the first error.
    */
   @Override
   public void showWrongPattern() {
      ViewLockPattern patternView = this.lockPatternView;
      if (patternView != null) {
         patternView.setDisplayMode(AnswerState.Wrong);
      }
      View removeView = this.lockPatternView;
      if (removeView != null) {
         removeView.removeCallbacks(this.resetRunnable);
      }
      View postView = this.lockPatternView;
      if (postView != null) {
         postView.postDelayed(this.resetRunnable, 500L);
      }
   }

   /**
    * Runs the same wrong-display and delayed-reset steps as showWrongPattern.
    */
   @Override
   public void onPatternError() {
      ViewLockPattern patternView = this.lockPatternView;
      if (patternView != null) {
         patternView.setDisplayMode(AnswerState.Wrong);
      }
      View removeView = this.lockPatternView;
      if (removeView != null) {
         removeView.removeCallbacks(this.resetRunnable);
      }
      View postView = this.lockPatternView;
      if (postView != null) {
         postView.postDelayed(this.resetRunnable, 500L);
      }
   }

   @Override
   public void setTipResource(int resId) {
      TextView tipText = this.tipText;
      if (tipText != null) {
         tipText.setText(resId);
      }
   }

   @Override
   public void onPatternStart() {
   }

   @Override
   public void onPatternCleared() {
   }

   /**
    * Only the reset button is handled. It returns the presenter to Introduction and restores the
    * intro tip, though the pattern view is not cleared here.
    */
   @Override
   public void onClick(View view) {
      if (view.getId() == R.id.btn_reset) {
         FutureResultHolder presenter = this.presenter;
         if (presenter != null) {
            presenter.resetToStage(LockStage.Introduction);
         }
         TextView tipText = this.tipText;
         if (tipText != null) {
            tipText.setText(getResourceString(R.string.lock_recording_intro_header));
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   @Override
   public void bindListeners() {
      TextView resetButton = this.resetButton;
      if (resetButton != null) {
         resetButton.setOnClickListener(this);
      }
   }

   /**
    * The same toolbar steps as setupViews run here on act_lockGesture, with a white background
    * instead of gray. Then the presenter, saver and pattern listener are created.
    */
   @Override
   public void initData() {
      getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_gray_main));
      View toolbar = findCachedViewById(R.id.act_lockGesture);
      ImageView backButton = null;
      TextView title;
      if (toolbar != null) {
         title = (TextViewCustomBold) toolbar.findViewById(R.id.tv_toolbar);
      } else {
         title = null;
      }

      if (title != null) {
         title.setText(getResourceString(R.string.app_lock));
      }

      View colorToolbar = findCachedViewById(R.id.act_lockGesture);
      if (colorToolbar != null) {
         TextView coloredTitle = (TextViewCustomBold) colorToolbar.findViewById(R.id.tv_toolbar);
         if (coloredTitle != null) {
            coloredTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_blue_light));
         }
      }

      View iconToolbar = findCachedViewById(R.id.act_lockGesture);
      if (iconToolbar != null) {
         ImageView backIcon = (ImageView) iconToolbar.findViewById(R.id.im_back_toolbar);
         if (backIcon != null) {
            backIcon.setImageResource(R.drawable.ic_arrow_back);
         }
      }

      View visibleToolbar = findCachedViewById(R.id.act_lockGesture);
      if (visibleToolbar != null) {
         backButton = (ImageView) visibleToolbar.findViewById(R.id.im_back_toolbar);
      }

      if (backButton != null) {
         backButton.setVisibility(0);
      }

      View backgroundToolbar = findCachedViewById(R.id.act_lockGesture);
      if (backgroundToolbar != null) {
         backgroundToolbar.setBackgroundColor(getResources().getColor(com.huawei.jncell.jndcgj.R.color.white));
      }

      View listenerToolbar = findCachedViewById(R.id.act_lockGesture);
      if (listenerToolbar != null) {
         ImageView clickableBack = (ImageView) listenerToolbar.findViewById(R.id.im_back_toolbar);
         if (clickableBack != null) {
            clickableBack.setOnClickListener(new BackButtonListener(this, 1));
         }
      }

      this.presenter = new FutureResultHolder(this, this);
      this.lockSaver = new PatternHelper(this);
      // The listener is built from whatever lockPatternView holds at this point. If the view was
      // not found, the listener gets null and is never attached.
      PatternListener patternHandler = new PatternListener(this.lockPatternView);
      // PatternAction with code 9 wraps this activity as the listener's callback.
      patternHandler.callback = new PatternAction(this, 9);
      ViewLockPattern patternView = this.lockPatternView;
      if (patternView != null) {
         patternView.setOnPatternListener(patternHandler);
      }

      ViewLockPattern feedbackView = this.lockPatternView;
      if (feedbackView != null) {
         feedbackView.setTactileFeedbackEnabled(true);
      }

   }

   // Looks a view up once and keeps it by id.
   public View findCachedViewById(int id) {
      Map viewCache = this.viewCache;
      View view = (View) viewCache.get(id);
      if (view == null) {
         view = findViewById(id);
         // Only found views are cached. An id with no matching view is looked up again on every
         // call, and int ids are boxed to Integer keys.
         if (view != null) {
            viewCache.put(id, view);
         }
      }

      return view;
   }
}
