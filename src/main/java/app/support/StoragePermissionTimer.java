/*
 * Polls every 100 ms for up to 10 s whether the app has all-files storage access. On any tick that
 * finds access, it finishes the activity started with request code 120 and drops pending callbacks
 * registered for that code. It then cancels the timer stored in timerHolder, reports true to the
 * callback if one is set, and asks the activity to schedule a recheck. When the countdown ends
 * without access, nothing happens.
 */
package app.support;

import android.os.CountDownTimer;
import android.os.Environment;

import com.calvetec.saver.ui.ActBase;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Pair;

public final class StoragePermissionTimer extends CountDownTimer {
    public final ActBase activity;
    public final UnaryFunction callback;
    public final SerializableValue timerHolder;

    public StoragePermissionTimer(ActBase activity, SerializableValue itemHolder, UnaryFunction lockRepository) {
        super(10000, 100);
        this.activity = activity;
        this.timerHolder = itemHolder;
        this.callback = lockRepository;
    }

    @Override
    public void onFinish() {  }

    @Override
    public void onTick(long j) {
        if (Environment.isExternalStorageManager()) {
            ActBase activity = this.activity;
            ((ShadowActivity) activity).finishActivity(120);
            Iterable requests = activity.pendingCallbacks;
            Collection matching = new ArrayList();
            // Each pending entry is a Pair whose second value is a request code; for example,
            // entries (a, 120) and (b, 7) leave only (b, 7).
            for (Object element : requests) {
                Pair request = (Pair) element;
                if (((Number) request.getSecond()).intValue() == 120) {
                    matching.add(element);
                }
            }
            if (!matching.isEmpty()) {
                this.activity.pendingCallbacks.removeAll(matching);
            }

            // timerHolder may hold no timer, in which case the cancel is skipped.
            CountDownTimer countDownTimer = (CountDownTimer) this.timerHolder.value;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            UnaryFunction lockRepository = this.callback;
            if (lockRepository != null) {
                // The callback receives true only on this granted path, never from onFinish.
                lockRepository.invoke(Boolean.TRUE);
            }
            this.activity.scheduleRecheck();
        }
    }
}
