/*
 * Polls every 100 ms for up to 10 seconds for the overlay permission. On the first tick after it
 * is granted, the timer removes the pending request-113 entries from the activity. It then cancels
 * the timer stored in timerHolder, finishes activity request 113, reports true to the callback and
 * asks the activity to recheck. onFinish does nothing, so if the permission never arrives the
 * callback is never called.
 */
package app.support;

import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;

import com.calvetec.saver.ui.ActBase;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Pair;

public final class OverlayPermissionTimer extends CountDownTimer {
    public final ActBase activity;
    public final UnaryFunction callback;
    public final SerializableValue timerHolder;

    public OverlayPermissionTimer(ActBase activityBase, SerializableValue reference, UnaryFunction function) {
        super(10000L, 100L);
        this.activity = activityBase;
        this.timerHolder = reference;
        this.callback = function;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long j) {
        // Once overlay permission is granted, drop pending entries for request 113 and stop polling.
        if (Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(this.activity)) {
            ActBase activityBase = this.activity;
            Iterable<Pair> iterable = activityBase.pendingCallbacks;
            // Matches are collected first and removed afterwards, so the list is not changed while
            // it is being iterated.
            Collection arrayList = new ArrayList();
            for (Object obj : iterable) {
                int intValue = ((Number) ((Pair) obj).getSecond()).intValue();
                if ((intValue == 113 ? 1 : 0) != 0) {
                    Object obj2 = obj;
                    arrayList.add(obj2);
                }
            }
            if (!arrayList.isEmpty()) {
                activityBase.pendingCallbacks.removeAll(arrayList);
            }
            // Cancelling stops further ticks; without this, every later tick would repeat the
            // removal, the finish and the callback.
            CountDownTimer countDownTimer = (CountDownTimer) this.timerHolder.value;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            ((ShadowActivity)this.activity).finishActivity(113);
            UnaryFunction callback = this.callback;
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }
            this.activity.scheduleRecheck();
        }
    }
}
