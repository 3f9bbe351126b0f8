/*
 * Compound view for an antivirus scan screen. It inflates its layout, binds its texts, progress
 * bars, Lottie animations and four rotating indicators, and starts all four indicators at
 * construction. Callers drive it with setProgress, which spreads one step value over four bars
 * with different head starts, and with setContent for the app name shown. When a bar lands on 100,
 * its animation pauses and its indicator hides; when the scan bar reaches 100, the whole view
 * leaves the layout.
 */
package com.calvetec.saver.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public class AntivirusScanView extends LinearLayout {
   public RotateScanVirutsLoading threatsRotate;
   public RotateScanVirutsLoading updateDatabaseRotate;
   public RotateScanVirutsLoading privacyProtectRotate;
   public RotateScanVirutsLoading virusScanRotate;
   public TextView progressText, appNameText;
   public ProgressBar virusDatabaseProgress, threatsProgress, privacyProtectProgress, virusScanProgress;
   public FrameLayout securityRiskLayout;public FrameLayout unknownSourcesLayout;
   public LottieAnimationView virusDatabaseAnimation, threatsAnimation, privacyProtectAnimation, virusScanAnimation,scanAnimation;

    public AntivirusScanView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_animation_antivirus, this);

        progressText = findViewById(R.id.tv_progress);
        TextView antivirusNumberThreate = findViewById(R.id.antivirus_numberThreate);
        appNameText = findViewById(R.id.tv_appname);
        virusDatabaseProgress = findViewById(R.id.pro_progressVirusDataBase);
        threatsProgress = findViewById(R.id.pro_progressThreats);
        privacyProtectProgress = findViewById(R.id.pro_progressPrivacyProtect);
        virusScanProgress = findViewById(R.id.pro_progressVirusScan);
        scanAnimation = findViewById(R.id.av_scan);
        securityRiskLayout = findViewById(R.id.ll_securityRiskApp);
        unknownSourcesLayout= findViewById(R.id.ll_unknowSources);

        virusDatabaseAnimation = findViewById(R.id.av_progressVirusDataBase);
        threatsAnimation = findViewById(R.id.av_progressThreats);
        privacyProtectAnimation = findViewById(R.id.av_progressPrivacyProtect);
        virusScanAnimation = findViewById(R.id.av_progressVirusScan);
        updateDatabaseRotate =  findViewById(R.id.antivirus_scanUpdateDatabaseRotate);
        threatsRotate=findViewById(R.id.antivirus_ThreatsRotate);
        privacyProtectRotate=findViewById(R.id.antivirus_privacyProtectRotate);
        virusScanRotate= findViewById(R.id.antivirus_virusScanRotate);
        // All four indicators start together here, and setProgress hides each one separately when
        // its own bar completes.
        updateDatabaseRotate.show();
        threatsRotate.show();
        privacyProtectRotate.show();
        virusScanRotate.show();
    }

    public void setContent(String appName) {
        // A null or empty name is ignored, so the previously shown name stays.
        if (!TextUtils.isEmpty(appName) && appNameText != null) {
            appNameText.setText(appName);
        }
    }
  public void setProgress(int stepprogress){
      if(progressText != null){
      progressText.setText(String.valueOf(stepprogress));
       }
      if (virusDatabaseProgress != null) {
          // The database bar runs 20 ahead of the step: step 50 shows 70 and step 80 shows 100.
          // Values above 100 are never written, so the bar keeps its last value.
          int progress = stepprogress+20;
          if(progress <= 100){
          virusDatabaseProgress.setProgress(progress);
              // Inside the <= 100 check this fires only when the value is exactly 100; if the
              // steps jump from 79 to 81, the database animation keeps running and its indicator
              // stays.
              if(progress >= 100) {
                  virusDatabaseAnimation.pauseAnimation();
                  updateDatabaseRotate.hide();
              }
          }		  }
		  if (threatsProgress != null) {
          // Threats runs 8 ahead, so it completes at step 92.
          int progress = stepprogress+8;
          if(progress <= 100){
          threatsProgress.setProgress(progress);
          if(progress >= 100) {
              threatsAnimation.pauseAnimation();
              threatsRotate.hide();
          }
          }		  }
		  if (privacyProtectProgress != null) {
          // Privacy runs 14 ahead and completes at step 86, which makes the bars finish in the
          // order database, privacy, threats, scan.
          int progress = stepprogress+14;
          if(progress <= 100){
          privacyProtectProgress.setProgress(progress);
          if(progress >= 100) {
              privacyProtectAnimation.pauseAnimation();
              privacyProtectRotate.hide();
          }
          }		  }
		  if (virusScanProgress != null) {
          virusScanProgress.setProgress(stepprogress);
          // The scan bar has no offset and finishes only at exactly step 100.
          if(stepprogress == 100) {
              virusScanAnimation.pauseAnimation();
              virusScanRotate.hide();
               scanAnimation.pauseAnimation();
              // GONE takes the finished view out of the layout entirely instead of leaving an
              // empty space.
              setVisibility(GONE);
          }		  }
		  

  }
}
