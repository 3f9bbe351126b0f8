/*
 * Forwards each callback: turns params into a JSON string, combines it with name through the
 * static x.b, and hands the result to the controller's b.
 */
package app.support;

import org.json.JSONObject;

public final class ControllerEventAdapter implements com.ironsource.sdk.controller.y {
   public com.ironsource.sdk.controller.x controller;

   public ControllerEventAdapter(com.ironsource.sdk.controller.x controller) {
      this.controller = controller;
   }

   @Override
   public final void a(String name, JSONObject params) {
      String data = com.ironsource.sdk.controller.x.b(name, params.toString());
      this.controller.b(data);
   }
}
