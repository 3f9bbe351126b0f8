/*
 * Checks every 100 ms, for up to 10 seconds, whether the app may write system settings. On a tick
 * where it may, it removes the activity's pending callbacks tagged 115, cancels the timer held in
 * timerHolder, and finishes the activity started with request code 115. It then passes true to
 * onFinished and calls scheduleRecheck. Below API level M, permission counts as granted from the
 * first tick.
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

public final class WriteSettingsCountdown extends CountDownTimer {

    public final ActBase activity;
    public final SerializableValue timerHolder;
    public final UnaryFunction onFinished;

    public WriteSettingsCountdown(ActBase activityRef,
                                  SerializableValue timerHolder,
                                  UnaryFunction onFinished) {
        super(10_000, 100);
        this.activity = activityRef;
        this.timerHolder = timerHolder;
        this.onFinished = onFinished;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With a null activity the tick counts as not granted and does nothing.
        boolean granted = activity != null
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || Settings.System.canWrite(activity));

        if (!granted) return;

        Iterable<Pair> iterable = activity.pendingCallbacks;
        Collection<Pair> destination = new ArrayList<>();

        for (Pair item : iterable) {
            // A pair matches only when its second element, read as a number, equals 115.
            boolean match = ((Number) item.getSecond()).intValue() == 115;
            if (match) destination.add(item);
        }

        Collection<Pair> matches = destination;
        // removeAll runs only when at least one pair matched.
        if (!matches.isEmpty()) {
            activity.pendingCallbacks.removeAll(matches);
        }

        CountDownTimer timer = (CountDownTimer) timerHolder.value;
        // Cancelling the held timer stops later ticks when it is this timer; a null value is
        // skipped.
        if (timer != null) timer.cancel();

        ((ShadowActivity) activity).finishActivity(115);
        if (onFinished != null) onFinished.invoke(true);
        // Runs after onFinished, when set, has received true.
        activity.scheduleRecheck();
    }

    /**
     * When time runs out without permission nothing happens, so onFinished is never called with
     * false.
     */
    @Override
    public void onFinish() {
        // no-op
    }
}
