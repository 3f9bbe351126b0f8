/*
 * Captures an event name, event data, a parameter map and a listener so that a single call through
 * the bridge's a_5 member can be deferred to whatever executes this Runnable.
 */
package app.support;

import java.util.Map;

public final class ControllerCallRunnable implements Runnable {
   public com.ironsource.sdk.d.b bridge;
   public String eventName;
   public String eventData;
   public Map params;
   public com.ironsource.sdk.j.e listener;

   public ControllerCallRunnable(com.ironsource.sdk.d.b bridge, String eventName, String eventData, Map params, com.ironsource.sdk.j.e listener) {
      this.bridge = bridge;
      this.eventName = eventName;
      this.eventData = eventData;
      this.params = params;
      this.listener = listener;
   }

   @Override
   public final void run() {
      // The fields are read when run executes, not at construction, so any reassignment before
      // then is what gets passed.
      this.bridge.a_5.a(this.eventName, this.eventData, this.params, this.listener);
   }
}
