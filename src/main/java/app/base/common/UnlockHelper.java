/*
 * Compares a drawn pattern with the stored one through PatternHelper, then acts through the owning
 * unlock activity's fields. On a match it saves the package, broadcasts the unlock and finishes,
 * in that order. On a miss it counts the retry, reveals the fail tip and schedules the activity's
 * delayedTask 500 ms later.
 */
package app.base.common;

import android.content.Intent;
import android.view.View;

import app.support.AnswerState;
import app.support.AppLockPrefs;
import app.support.PatternHelper;

import com.calvetec.saver.controller.lock.activities.lock.ActGestureUnlockLock;

import java.util.List;

/**
 * Checks the pattern drawn on the unlock screen. A match marks the app as unlocked
 * ("last_load_package_name"), tells ServiceLock ("UNLOCK_ACTION") and closes the screen; a
 * miss shows the pattern in red until the screen's reset runs.
 */
public final class UnlockHelper {
    public final ActGestureUnlockLock activity;
    public final PatternHelper patternHelper;

    public UnlockHelper(ActGestureUnlockLock activity) {
        this.activity = activity;
        this.patternHelper = new PatternHelper(activity);
    }

    public void onPatternDetected(List<Integer> pattern) {
        if (patternHelper.checkPattern(pattern)) {
            AppLockPrefs.getInstance().putString("last_load_package_name", activity.lockPackageName);
            // setPackage limits the broadcast to this app. The extras carry the unlocked package
            // and the unlock time in epoch milliseconds.
            activity.sendBroadcast(new Intent("UNLOCK_ACTION").setPackage(activity.getPackageName())
                    .putExtra("LOCK_SERVICE_LASTAPP", activity.lockPackageName)
                    .putExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis()));
            activity.finish();
        } else {
            activity.retryCount++;
            // Both views are null-checked, so a miss before the layout is bound only counts the
            // retry.
            if (activity.failTipView != null) {
                activity.failTipView.setVisibility(View.VISIBLE);
            }
            if (activity.lockPatternView != null) {
                activity.lockPatternView.setDisplayMode(AnswerState.Wrong);
                // Removing any queued delayedTask first keeps a single reset pending, 500 ms after
                // the latest miss, however fast the misses come.
                activity.lockPatternView.removeCallbacks(activity.delayedTask);
                activity.lockPatternView.postDelayed(activity.delayedTask, 500L);
            }
        }
    }
}
