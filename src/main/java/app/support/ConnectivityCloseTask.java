/*
 * Runnable that, when the controller's a_37 field is set, passes the stored Context to a member of
 * it. Any Throwable is printed rather than rethrown, so a failure does not end the thread that
 * runs the task.
 */
package app.support;

import android.content.Context;

public final class ConnectivityCloseTask implements Runnable {
    public com.ironsource.sdk.controller.x controller;
    public Context context;

   public ConnectivityCloseTask(com.ironsource.sdk.controller.x controller, Context context) {
      this.controller = controller;
      this.context = context;
   }

   @Override
   public final void run() {
      com.ironsource.sdk.controller.x controller = this.controller;
      Context context = this.context;
      int unused = com.ironsource.sdk.controller.x.c_7;

      try {
         com.ironsource.sdk.service.Connectivity.b connectivityService = controller.a_37;
         // The field is read at run time, so it is skipped if it is still null when the task runs.
         if (connectivityService != null) {
            connectivityService.a.b(context);
         }
      } catch (Throwable t) {
         t.printStackTrace();
      }
   }
}
