/*
 * Service connection that brings a service into the foreground. When the binder arrives, it takes
 * the ServiceController from it, starts the service with the stored intent, puts it in the
 * foreground with a notification, and then unbinds. The other callbacks only check their
 * arguments.
 */
package app.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.calvetec.saver.controller.service.ServiceController;
import com.tencent.shadow.core.runtime.ShadowService;
import kotlin.jvm.internal.Intrinsics;

public final class ForegroundServiceConnection implements ServiceConnection {
   public final Context context;
   public final Intent intent;

   public ForegroundServiceConnection(Context context, Intent intent) {
      this.context = context;
      this.intent = intent;
   }

   public void onBindingDied(ComponentName name) {
      Intrinsics.checkNotNullParameter(name, "name");
   }

   public void onNullBinding(ComponentName name) {
      Intrinsics.checkNotNullParameter(name, "name");
   }

   public void onServiceConnected(ComponentName name, IBinder service) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(service, "service");
      try {
         ServiceControllerBinder binder;
         // A binder of any other class leaves the controller null, and then only
         // startForegroundService runs.
         if (service instanceof ServiceControllerBinder) {
            binder = (ServiceControllerBinder) service;
         } else {
            binder = null;
         }

         ServiceController controller;
         if (binder != null) {
            controller = binder.controller;
         } else {
            controller = null;
         }

         if (controller != null) {
            // init runs before startForeground, whose notification is built from the same context.
            controller.init(this.context);
         }

         this.context.startForegroundService(this.intent);
         // 1000 is the notification id that startForeground shows while the service is in the
         // foreground.
         if (controller != null) {
            ((ShadowService) controller).startForeground(1000, controller.buildNotification(this.context));
         }

         // When notifications are turned off in the stored preferences, handleDisabled is called
         // after the service has gone foreground.
         if (!PrefsHolder.getPrefs(null).isNotificationEnabled() && controller != null) {
            controller.handleDisabled();
         }

         // Unbinding comes last, so a throw in any earlier step skips it; the catch below does not
         // unbind.
         this.context.unbindService(this);
      } catch (Exception e) {
         Intrinsics.checkNotNullParameter("onServiceConnected, " + e, "message");
      }
   }

   public void onServiceDisconnected(ComponentName componentName) {
      Intrinsics.checkNotNullParameter(componentName, "name");
   }
}
