/*
 * Supplies a login manager configured from a device login button: it reuses or lazily creates one
 * shared instance, copies the button's default audience onto it and sets device-auth login
 * behavior. Any Throwable is reported to ExceptionGuard and yields null.
 */
package app.support;

import com.facebook.login.widget.DeviceLoginButton;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class DeviceLoginRequestFactory extends ConfirmDialogHost {
   public final DeviceLoginButton button;
   public DeviceLoginRequestFactory(DeviceLoginButton button, FragmentNavigator fragmentNavigator) {
      super(button);
      this.button = button;
   }

   @Override
   public ConfirmAction2 getLoginManager() {
      // A tracked instance returns null without trying.
      if (ExceptionGuard.isTracked(this)) {
         return null;
      }
      try {
         com.facebook.login.c current = com.facebook.login.c.a;
         Class<com.facebook.login.c> managerClass = com.facebook.login.c.class;
         ConfirmAction2 loginManager;
         if (!ExceptionGuard.isTracked(com.facebook.login.c.class)) {
            try {
               // lazily create the shared device login manager
               if (com.facebook.login.c.a == null) {
                  // Double-checked locking on the class, so only one instance is created when
                  // threads race.
                  synchronized (managerClass) {
                     if (com.facebook.login.c.a == null) {
                        com.facebook.login.c.a = new com.facebook.login.c();
                     }
                  }
               }
               loginManager = com.facebook.login.c.a;
            } catch (Throwable th) {
               ExceptionGuard.report(th, com.facebook.login.c.class);
               loginManager = null;
            }
         } else {
            loginManager = null;
         }
         LoginAudience defaultAudience = this.button.getDefaultAudience();
         // When the manager could not be obtained this throws, and the outer catch reports it and
         // returns null.
         Objects.requireNonNull(loginManager);
         Intrinsics.checkNotNull(defaultAudience, "defaultAudience");
         loginManager.defaultAudience = defaultAudience;
         // Overwrites whatever behavior the shared instance held before, on every call.
         loginManager.loginBehavior = LoginBehaviorType.DEVICE_AUTH;
         this.button.getDeviceRedirectUri();
         ExceptionGuard.isTracked(loginManager);
         return loginManager;
      } catch (Throwable th) {
         ExceptionGuard.report(th, this);
         return null;
      }
   }
}
