/*
 * Runs battery-record persistence on the IO dispatcher behind suspend-style entry points. Each
 * public method wraps its work in an action object and hands it to withContext with the caller's
 * continuation. It returns the suspension marker when that call suspends and Unit once it has
 * finished.
 */
package app.support;

import com.calvetec.saver.base.model.BatteryDto;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class BatteryRepository {

    public final DatabaseHolder commonFileDao;

    public BatteryRepository(DatabaseHolder commonFileDao) {
        this.commonFileDao = commonFileDao;
    }

    public static volatile BatteryRepository INSTANCE;
    public static final CrashAndTokenHelper lock = new CrashAndTokenHelper();

    public final Object saveBattery(BatteryDto batteryDto, Continuation continuation) {
        Object iOReturn = BuildersKt.withContext(Dispatchers.getIO(), new SaveBatteryAction(this, batteryDto, null), continuation);

        // The marker tells the caller the work is still running and will resume through the
        // continuation, so it must be passed back unchanged.
        if (iOReturn == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return iOReturn;
        }

        return Unit.INSTANCE;
    }

    public final Object deleteOldRecords(Continuation continuation) {
        Calendar todayZero = Calendar.getInstance();
        // Calendar fields 14, 13, 12 and 11 are millisecond, second, minute and hour-of-day, so
        // these four calls move the instance to local midnight of today.
        todayZero.set(14, 0);
        todayZero.set(13, 0);
        todayZero.set(12, 0);
        todayZero.set(11, 0);
        // Go back three days from the start of today
        todayZero.add(6, -3);

        Object iOReturn = BuildersKt.withContext(Dispatchers.getIO(), new DeleteOldEntriesAction(this, todayZero, null), continuation);

        if (iOReturn == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return iOReturn;
        }

        return Unit.INSTANCE;
    }
}
