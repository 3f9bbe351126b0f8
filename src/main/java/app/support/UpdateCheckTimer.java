package app.support;

import android.os.CountDownTimer;

/**
 * Counts down two minutes, ticking every second, and when finished sets the
 * CPU cooler update notification check flag back to false.
 */
public final class UpdateCheckTimer extends CountDownTimer {

    public UpdateCheckTimer() {
        super(120000L, 1000L);
    }

    @Override
    public void onFinish() {
        // Written only if the full two minutes elapse. Cancelling the timer leaves the flag as it
        // is.
        PrefsHolder.getPrefs(null)
                .putBoolean("KEY_CHECK_UPDATE_NOTI_CPU_COOLER", false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
