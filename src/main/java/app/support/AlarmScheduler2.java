/*
 * Works out a cleanup alarm length from the mode fixed at construction and the cycle number it is
 * given. invoke unboxes a Number and calls scheduleAlarm. scheduleAlarm picks a base duration,
 * triples it when the cycle count is above 3, saves it to preferences for modes 0 to 2, and
 * schedules it under a label for that mode.
 */
package app.support;

import android.content.Context;

import com.calvetec.saver.controller.service.ServiceController;
import kotlin.Unit;
import kotlin.random.Random;

public final class AlarmScheduler2 extends ReflectiveLambda implements UnaryFunction {
    public final ServiceController controller;
    public final int mode;

    public AlarmScheduler2(ServiceController controller, int mode) {
        super(1);
        this.mode = mode;
        this.controller = controller;
    }

    /**
     * The test is strictly greater than 3, so cycles up to 3 keep the base length and cycle 4
     * onward get three times it. Any mode other than 0, 1 or 2 takes the default branch.
     */
    public final void scheduleAlarm(long cycle) {
        switch (mode) {
            case 0:
                // 70 phút
                // đây là logic của phone boost
                long cycleTime = 70 * 60 * 1000;
                // quá 3 lần thì chu kỳ dài gấp 3
                if (cycle > 3) {
                    // 70 minutes is 4,200,000 ms, which becomes 12,600,000 ms once tripled.
                    cycleTime *= 3;
                }
                PrefsHolder.getPrefs(null).setPhoneBoostInterval(cycleTime);
                // This mode passes the Context held in controller.contextRef, while the other
                // modes pass the controller itself.
                DeviceAlarmUtilsKt.scheduleAlarm((Context) controller.contextRef.get(), "alarm phone boost", cycleTime);
                return;

            case 1:
                // logic dọn của phone cooler
                // 1 giờ 5 phút
                long interval = 1 * 60 * 60 * 1000 + 5 * 60 * 1000;
                if (cycle > 3) {
                    // 3,600,000 + 300,000 = 3,900,000 ms, which becomes 11,700,000 ms once
                    // tripled.
                    interval *= 3;
                }
                PrefsHolder.getPrefs(null).setCpuCoolerInterval(interval);

                DeviceAlarmUtilsKt.scheduleAlarm(controller, "alarm cpu cooler", interval);
                return;

            case 2:
                // logic cua battery pause
                long batMillis = 50 * 60 * 1000;
                if (cycle > 3) {
                    // 50 minutes is 3,000,000 ms, which becomes 9,000,000 ms once tripled.
                    batMillis *= 3;
                }
                PrefsHolder.getPrefs(null).setBatterySaveInterval(batMillis);
                DeviceAlarmUtilsKt.scheduleAlarm(controller, "alarm battery save", batMillis);
                return;

            default:
                // 30 minutes times a random factor from Random.Default. Unlike the other modes, this
                // one is not saved to preferences.
                long duration = 30 * Random.Default.nextInt(1, 5) * 60 * 1000;
                // nextInt(1, 5) excludes 5, so the base is 30, 60, 90 or 120 minutes, and at most
                // 360 minutes after tripling.
                if (cycle > 3) {
                    duration *= 3;
                }
                DeviceAlarmUtilsKt.scheduleAlarm(controller, "alarm junk file", duration);
        }
    }

    @Override
    public Object invoke(Object o) {
        // All branches behave the same. An argument that is not a Number throws
        // ClassCastException.
        switch (mode) {
            case 0:
                scheduleAlarm(((Number) o).longValue());
                return Unit.INSTANCE;

            case 1:
                scheduleAlarm(((Number) o).longValue());
                return Unit.INSTANCE;

            case 2:
                scheduleAlarm(((Number) o).longValue());
                return Unit.INSTANCE;

            default:
                scheduleAlarm(((Number) o).longValue());
                return Unit.INSTANCE;
        }
    }
}
