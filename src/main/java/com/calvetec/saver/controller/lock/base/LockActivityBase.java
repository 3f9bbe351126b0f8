/*
 * Abstract base for lock screens that sets the order of the subclass hooks in onCreate.
 * onPreCreate runs before the superclass onCreate, then the layout is set and setupViews runs,
 * then the window is styled and the back controls are wired, then initData runs and bindListeners
 * runs last. The isAlive flag from ActBase is cleared when the activity is constructed and again
 * on each resume.
 */
package com.calvetec.saver.controller.lock.base;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.helpers.LockBackClickListener;

import com.calvetec.saver.ui.ActBase;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;

public abstract class LockActivityBase extends ActBase {
   public static final int STATE_NONE;
   /**
    * Holds the btn_back view if the layout has one, otherwise null.
    */
   public ImageView backButton2;

   public LockActivityBase() {
      new LinkedHashMap();
      super.isAlive = false;
   }

   public abstract void bindListeners();

   public abstract int getLayoutId();

   public abstract void initData();

   public abstract void onPreCreate();

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Runs before super.onCreate and before any content view exists, so it must not look up
      // views.
      this.onPreCreate();
      super.onCreate(savedInstanceState);
      // A layout id of 0 means no content view is set here.
      if (this.getLayoutId() != 0) {
         this.setContentView(this.getLayoutId());
      }

      this.setupViews(savedInstanceState);
      Window window = this.getWindow();
      // API 23 and above gets a different system UI flag value than older releases.
      if (Build.VERSION.SDK_INT >= 23) {
         window.getDecorView().setSystemUiVisibility(9216);
      } else {
         window.getDecorView().setSystemUiVisibility(1024);
      }

      window.setStatusBarColor(0);
      // The colour set here replaces both the 0 set just above and any colour setupViews chose.
      this.getWindow().setStatusBarColor(ContextCompat.getColor(this.getApplicationContext(), R.color.color_gray_main));
      this.backButton2 = (ImageView)this.findViewById(R.id.btn_back);
      TextView tvHeaderBack = (TextView)this.findViewById(R.id.tvHeaderBack);
      if (this.backButton2 != null) {
         // Codes 0 and 1 separate the back image from the header text in the shared listener.
         this.backButton2.setOnClickListener(new LockBackClickListener(this, 0));
      }

      if (tvHeaderBack != null) {
         tvHeaderBack.setOnClickListener(new LockBackClickListener(this, 1));
      }

      // initData runs after setupViews so it can use views found there, and bindListeners runs
      // last, after both.
      this.initData();
      this.bindListeners();
   }

   @Override
   public void onResume() {
      // Cleared before super.onResume so ActBase sees it as false during its own resume.
      super.isAlive = false;
      super.onResume();
   }

   public abstract void setupViews(Bundle savedInstanceState);

   static {
      STATE_NONE = 0;
   }
}
