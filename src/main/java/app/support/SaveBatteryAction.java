/*
 * Coroutine body that inserts one BatteryDto through the repository's DAO holder inside a Room
 * transaction. invoke builds a fresh copy bound to the given continuation and runs its body at
 * once on the calling thread. The insert therefore completes before invoke returns Unit.
 */
package app.support;

import androidx.room.RoomDatabase;

import com.calvetec.saver.base.model.BatteryDto;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that stores one battery sample in a transaction.
 */
public final class SaveBatteryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BatteryRepository owner;
    public final BatteryDto dto;

    public SaveBatteryAction(BatteryRepository owner, BatteryDto dto, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.dto = dto;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveBatteryAction(this.owner, this.dto, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SaveBatteryAction action = new SaveBatteryAction(this.owner, this.dto, (Continuation) continuation);
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any database work starts.
        ResultKt.throwOnFailure(result);
        DatabaseHolder dao = this.owner.commonFileDao;
        RoomDatabase database = (RoomDatabase) dao.database;
        // Room throws here if a suspending transaction is already active on this database.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((ItemsDao) dao.items).insert(this.dto);
            database.setTransactionSuccessful();
        } finally {
            // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back
            // before the exception propagates.
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
