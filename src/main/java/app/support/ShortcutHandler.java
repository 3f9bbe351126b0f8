/*
 * Takes the reminder count, picks the delay for this kind, saves it under the alarm's name and
 * schedules the alarm with that same delay.
 */
package app.support;

import com.calvetec.saver.ui.main.MainActivity;

import kotlin.Unit;

/**
 * Reschedules a reminder after MainActivity opened it from its notification: kind 0 phone boost,
 * 1 CPU cooler, any other kind battery save. The argument is the reminder count; above 3 the delay
 * doubles.
 */
public final class ShortcutHandler extends ReflectiveLambda implements UnaryFunction {
    public final MainActivity activity;
    public final int kind;

    public ShortcutHandler(MainActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object count) {
        // Any Number type is accepted; a count of 4 doubles the delay, while a count of 3 does
        // not.
        boolean often = ((Number) count).longValue() > 3;
        switch (kind) {
            case 0:
                // For example, a count of 5 makes the phone-boost delay 25200000 instead of
                // 12600000.
                schedule("alarm phone boost", often ? 12600000L * 2 : 12600000L);
                break;
            case 1:
                schedule("alarm cpu cooler", often ? 11700000L * 2 : 11700000L);
                break;
            default:
                schedule("alarm battery save", often ? 9000000L * 2 : 9000000L);
                break;
        }
        return Unit.INSTANCE;
    }

    private void schedule(String name, long delay) {
        // Saved before scheduling, so the stored delay always equals the delay of the alarm just
        // set.
        PrefsHolder.getPrefs(null).setAlarmDelay(name, delay);
        DeviceAlarmUtilsKt.scheduleAlarm(activity, name, delay);
    }
}
