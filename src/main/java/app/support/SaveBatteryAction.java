package app.support;

import androidx.room.RoomDatabase;

import com.calvetec.saver.base.model.BatteryDto;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that stores one battery sample in a transaction.
 */
public final class SaveBatteryAction extends BaseCoroutine implements Function2 {
    public final BatteryRepository owner;
    public final BatteryDto dto;

    public SaveBatteryAction(BatteryRepository owner, BatteryDto dto, Continuation2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.dto = dto;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new SaveBatteryAction(this.owner, this.dto, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SaveBatteryAction action = new SaveBatteryAction(this.owner, this.dto, (Continuation2) continuation);
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DatabaseHolder dao = this.owner.commonFileDao;
        RoomDatabase database = (RoomDatabase) dao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((ItemsDao) dao.items).insert(this.dto);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
