/*
 * A Kotlin suspend lambda that runs one shared Room statement from the repository's commonFileDao
 * holder, with the cutoff time bound as its first argument, inside a transaction. create() and
 * invoke() each copy repository and cutoff into a new instance.
 */
package app.support;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Calendar;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeleteOldEntriesAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Calendar cutoffTime;

   public final BatteryRepository owner;

   public DeleteOldEntriesAction(BatteryRepository owner, Calendar cutoffTime, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.cutoffTime = cutoffTime;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DeleteOldEntriesAction(this.owner, this.cutoffTime, completion);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // invoke() runs the body at once on the caller's thread and returns Unit, since
      // invokeSuspend never suspends.
      DeleteOldEntriesAction invokeCoroutine = new DeleteOldEntriesAction(this.owner, this.cutoffTime, (Continuation) continuation);
      Unit value = Unit.INSTANCE;
      invokeCoroutine.invokeSuspend(value);
      return value;
   }

   @Override
   public final Object invokeSuspend(Object wrapperObj) {
      // Rethrows if the coroutine was resumed with a failed Result.
      ResultKt.throwOnFailure(wrapperObj);
      DatabaseHolder def = this.owner.commonFileDao;
      long cutoffTime = this.cutoffTime.getTimeInMillis();
      ((RoomDatabase)def.database).assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = ((SharedSQLiteStatement)def.label).acquire();
      // SQLite argument indexes start at 1; the value is epoch milliseconds from the Calendar.
      statement.bindLong(1, cutoffTime);

      ((RoomDatabase)def.database).beginTransaction();
      try {
         // If this throws, setTransactionSuccessful is skipped so endTransaction rolls back, and
         // the finally block still releases the statement for reuse.
         statement.executeUpdateDelete();
         ((RoomDatabase)def.database).setTransactionSuccessful();
      } finally {
         ((RoomDatabase)def.database).endTransaction();
         ((SharedSQLiteStatement)def.label).release(statement);
      }

      return Unit.INSTANCE;
   }
}
