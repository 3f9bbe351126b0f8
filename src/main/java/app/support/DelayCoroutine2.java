/*
 * Coroutine body that blocks the calling thread for 15 seconds and then completes with Unit.
 * invoke builds a fresh copy through create and runs its body directly.
 */
package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DelayCoroutine2 extends SuspendLambda implements BinaryFunction {
   @Override
   public Object invoke(Object var1, Object var2) {
      try {
         // Creates a new instance for the given continuation and runs it at once. Any throwable,
         // including checked ones, passes through unchanged.
         return ((DelayCoroutine2)this.create(var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
      } catch (Throwable var3) {
         throw rethrow(var3);
      }
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      // If the coroutine resumed with a failure, that failure is thrown before any sleeping.
      ResultKt.throwOnFailure(var1);
      // Thread.sleep blocks the thread rather than suspending it, and an interrupt is rethrown as
      // the original InterruptedException.
      try { Thread.sleep(15000L); } catch (InterruptedException e) { throw rethrow(e); }
      return Unit.INSTANCE;
   }

   public DelayCoroutine2(Continuation var1) {
      // Arity 2 matches the two arguments that invoke receives.
      super(2, var1);
   }

   @Override
   public final Continuation create(Object var1, Continuation var2) {
      return new DelayCoroutine2(var2);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
