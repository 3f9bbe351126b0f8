/*
 * Runs each submitted command by posting it to the wrapped Android Handler, so it executes later
 * on that handler's looper thread instead of the caller's.
 */
package app.support;

import android.os.Handler;

import com.mopub.volley.ExecutorDelivery;

import java.util.concurrent.Executor;

public class HandlerExecutor2 implements Executor {
   public final Handler handler;

   public HandlerExecutor2(ExecutorDelivery delivery, Handler handler) {
      this.handler = handler;
   }

   @Override
   public void execute(Runnable command) {
      this.handler.post(command);
   }
}
