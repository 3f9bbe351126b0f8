/*
 * Reschedules one of four recurring alarms and passes the matching action code to the service
 * controller. Callers go through invoke, which unboxes its Number argument and hands it to
 * reschedule. The kind, fixed at construction, picks the alarm label, base interval,
 * stored-interval setter and action code. contextRef supplies the Context that every branch casts
 * and uses.
 */
package app.support;

import android.content.Context;

import com.calvetec.saver.controller.service.ServiceController;
import kotlin.Unit;

public final class AlarmScheduler extends ReflectiveLambda implements UnaryFunction {
    /**
     * Picks the branch: 0, 1 and 2 are the phone boost, CPU cooler and battery save alarms, and
     * any other value falls through to the junk file alarm.
     */
    public final int kind;
    /**
     * Its value is cast to Context in each branch, so it must hold one or the cast throws
     * ClassCastException.
     */
    public final SerializableValue contextRef;

    public AlarmScheduler(SerializableValue serializableValue, int i) {
        super(1);
        this.kind = i;
        this.contextRef = serializableValue;
    }

    // Reschedules the alarm for this kind; the interval is tripled when l is above 3.
    public final void reschedule(long l) {
        switch (this.kind) {
            case 0: {
                // With l = 4 the interval becomes 4200000 * 3 = 12600000; with l = 3 it stays
                // 4200000.
                long cleanInterval = 4200000;
                if (l > 3) {
                    cleanInterval *= 3L;
                }
                DeviceAlarmUtilsKt.scheduleAlarm((Context) contextRef.value, "alarm phone boost", cleanInterval);
                // The alarm is already scheduled at this point; only the stored interval and the
                // controller action depend on this check.
                if (!CoroutineKeys.INSTANCE.isSuppressed(null, null)) {
                    PrefsHolder.getPrefs(null).setPhoneBoostInterval(cleanInterval);
                    ServiceController serviceController = ServiceController.Companion.getInstance();
                    // A null controller just skips the action; the inner break has the same effect
                    // as the outer one.
                    if (serviceController != null) {
                        serviceController.handleAction((Context) contextRef.value, 10004);
                        break;
                    }
                }
                break;
            }
            case 1: {
                // With l above 3 this becomes 11700000.
                long cleanInterval = 3900000;
                if (l > 3) {
                    cleanInterval *= 3L;
                }
                DeviceAlarmUtilsKt.scheduleAlarm((Context) contextRef.value, "alarm cpu cooler", cleanInterval);
                if (!CoroutineKeys.INSTANCE.isSuppressed(null, null)) {
                    PrefsHolder.getPrefs(null).setCpuCoolerInterval(cleanInterval);
                    ServiceController serviceController = ServiceController.Companion.getInstance();
                    if (serviceController != null) {
                        serviceController.handleAction((Context) contextRef.value, 10005);
                        break;
                    }
                }
                break;
            }
            case 2: {
                // With l above 3 this becomes 9000000.
                long cleanInterval = 3000000;
                if (l > 3) {
                    cleanInterval *= 3L;
                }
                DeviceAlarmUtilsKt.scheduleAlarm((Context) contextRef.value, "alarm battery save", cleanInterval);
                if (!CoroutineKeys.INSTANCE.isSuppressed(null, null)) {
                    PrefsHolder.getPrefs(null).setBatterySaveInterval(cleanInterval);
                    ServiceController serviceController = ServiceController.Companion.getInstance();
                    if (serviceController != null) {
                        serviceController.handleAction((Context) contextRef.value, 10006);
                        break;
                    }
                }
                break;
            }
            default: {
                // The 3600000L literal makes the product long, so a stored value of 2 gives
                // 7200000, or 21600000 when tripled; unlike the other branches, nothing is written
                // back to the prefs.
                long cleanInterval = PrefsHolder.getPrefs(null).getJunkFileIntervalHours() * 3600000L;
                if (l > 3) {
                    cleanInterval *= 3L;
                }
                DeviceAlarmUtilsKt.scheduleAlarm((Context) contextRef.value, "alarm junk file", cleanInterval);
                if (!CoroutineKeys.INSTANCE.isSuppressed(null, null)) {
                    ServiceController serviceController = ServiceController.Companion.getInstance();
                    if (serviceController != null) {
                        serviceController.handleAction((Context) contextRef.value, 10007);
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Every kind takes the same path; obj must be a Number, and a null obj throws
        // NullPointerException when longValue is called.
        switch (this.kind) {
            case 0:
                reschedule(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 1:
                reschedule(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 2:
                reschedule(((Number) obj).longValue());
                return Unit.INSTANCE;
            default:
                reschedule(((Number) obj).longValue());
                return Unit.INSTANCE;
        }
    }
}
