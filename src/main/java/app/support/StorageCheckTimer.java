/*
 * Polls every 100 ms, for up to 10 seconds, for all-files storage access. On a tick that finds
 * access granted, it does four things in turn. It finishes the activity started with request code
 * 120, invokes the first pending callback registered under code 111 with true, and removes every
 * code-111 entry from the activity's list. It then cancels the timer held in timerHolder.
 */
package app.support;

import android.os.CountDownTimer;
import android.os.Environment;

import com.calvetec.saver.ui.ActBase;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class StorageCheckTimer extends CountDownTimer {
    public final ActBase activity;

    public final SerializableValue timerHolder;

    @Override
    public void onTick(long millisUntilFinished) {
        if (Environment.isExternalStorageManager()) {
            ((ShadowActivity) activity).finishActivity(120);
            Iterable pendingCallbacks = this.activity.pendingCallbacks;
            ArrayList callbackList = new ArrayList();
            for (Object element : pendingCallbacks) {
                Pair it = (Pair) element;
                // Each pending entry pairs a callback with a request code, and only entries with
                // code 111 are gathered.
                if (((Number) it.getSecond()).intValue() == 111) {
                    callbackList.add(element);
                }
            }

            if (!callbackList.isEmpty()) {
                // Only the first matching callback is invoked, but every matching entry is
                // removed, so extra entries registered under 111 are dropped without being called.
                Pair firstEntry = (Pair) CollectionsKt.firstOrNull(callbackList);
                if (firstEntry != null) {
                    Function1 callback = (Function1) firstEntry.getFirst();
                    if (callback != null) {
                        callback.invoke(Boolean.TRUE);
                    }
                }

                this.activity.pendingCallbacks.removeAll(callbackList);
            }

            // Cancels whatever timer the shared holder currently holds; if it holds null, nothing
            // is cancelled here.
            CountDownTimer timer = (CountDownTimer) this.timerHolder.value;
            if (timer != null) {
                timer.cancel();
            }
        }

    }

    /**
     * When the 10 seconds end without access, nothing happens and the pending callbacks stay in
     * the list.
     */
    @Override
    public void onFinish() {
    }

    public StorageCheckTimer(ActBase activity, SerializableValue timerHolder) {
        // A total of 10000 ms at a 100 ms interval gives about 100 checks.
        super(10000L, 100L);
        this.activity = activity;
        this.timerHolder = timerHolder;
    }
}
