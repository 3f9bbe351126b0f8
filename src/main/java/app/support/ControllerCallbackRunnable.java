/*
 * Runnable that hands a name and data pair to the controller's a_8 member when run, and does
 * nothing if that member is null.
 */
package app.support;

public final class ControllerCallbackRunnable implements Runnable {
   public com.ironsource.sdk.controller.g controller;
   public String name;
   public com.ironsource.sdk.j.a.c data;

   public ControllerCallbackRunnable(com.ironsource.sdk.controller.g controller, String name, com.ironsource.sdk.j.a.c data) {
      this.controller = controller;
      this.name = name;
      this.data = data;
   }

   @Override
   public final void run() {
      // The member is read when run executes, so a listener that is set or cleared after
      // construction is honoured.
      com.ironsource.sdk.controller.m listener = this.controller.a_8;
      if (listener != null) {
         listener.a(this.name, this.data);
      }
   }
}
