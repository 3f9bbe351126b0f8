/*
 * Shows a dialog that cancels a pending notification, wires three clickable views to listeners and
 * fills a progress bar from 0 to 100 before a follow-up action runs. onCreate inflates the layout
 * and builds a splash-screen intent carrying an extra of 19. It hands that intent to the listener
 * on the clean view, while the cancel and close views get close listeners with modes 0 and 1.
 * Views are fetched through findCachedView, which fills viewCache lazily, and the screen finishes
 * and drops its task whenever it is paused.
 */
package com.calvetec.saver.ui.smartCharger;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.support.NotificationUtil;
import app.support.ShortcutClickListener;
import app.support.SmartChargerCloseListener;
import app.support.ActionRunnable2;

import com.calvetec.saver.ui.ActivityDialogBase;
import com.calvetec.saver.ui.splash.SplashScreen;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.ResultKt;

public final class ActScanSmartCharger extends ActivityDialogBase {

    /**
     * Views keyed by boxed resource id, filled on first lookup, so each id maps to at most one
     * view for the life of the activity.
     */
    public Map viewCache = new LinkedHashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_smart_charger);
        NotificationUtil.getInstance().cancelNotification(100011);
        final Intent intent = new Intent(this, SplashScreen.class);
        intent.addFlags(268468224);
        intent.putExtra("alarm open funtion", 19);
        // findCachedView returns null when the layout has no view with this id, so each listener
        // assignment is guarded.
        TextView clean = (TextView) findCachedView(R.id.scanSmartCharge_tv_clean);
        if (clean != null) {
            clean.setOnClickListener(new ShortcutClickListener(this, intent, 15));
        }
        TextView cancel = (TextView) findCachedView(R.id.scanSmartCharge_tv_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new SmartChargerCloseListener(this, 0));
        }
        ImageView close = (ImageView) findCachedView(R.id.scanSmartCharge_close);
        if (close != null) {
            close.setOnClickListener(new SmartChargerCloseListener(this, 1));
        }
        // startProgressAnimation declares NameNotFoundException, so it must be caught here; the
        // trace is printed and onCreate still completes.
        try {
            startProgressAnimation();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Any failure while finishing the task is wrapped and ignored.
        try {
            finishAndRemoveTask();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
    /**
     * Animates the bar's progress property from DEFAULT_ZERO to 100 over 3000 ms after a 500 ms
     * start delay, easing out toward the end. The runnable is posted on the main looper at 3500
     * ms, which is 500 + 3000, so it fires just as the bar reaches 100.
     */
    public final void startProgressAnimation() throws PackageManager.NameNotFoundException {
            ObjectAnimator progressAnimator =
                ObjectAnimator.ofInt(
                    (ProgressBar) findCachedView(R.id.scanSmartCharge_animateView), "progress", new int[]{DEFAULT_ZERO, 100});
        progressAnimator.setDuration(3000L);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.setStartDelay(500L);
        progressAnimator.start();
        (new Handler(Looper.getMainLooper())).postDelayed((Runnable) (new ActionRunnable2(this, 28)), 3500L);
    }

    public static final int DEFAULT_ZERO = 0;

    // Looks a view up by id once and caches it.
    public View findCachedView(int id) {
        Map cache = this.viewCache;
        // A cache hit returns at once without searching the view hierarchy again.
        View view = (View)cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }
}
