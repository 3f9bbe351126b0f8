/*
 * Runnable that carries a result, an extras map and a listener captured at construction. When run,
 * it passes them to the callback in the controller's a_8 field, and does nothing if that field is
 * null.
 */
package app.support;

import java.util.Map;

/**
 * 基础回调
 */
public final class ControllerCallbackTask implements Runnable {

  public com.ironsource.sdk.controller.g controller;
  public com.ironsource.sdk.g.c adResult;
  public Map extras;
  public com.ironsource.sdk.j.a.c listener;

  public ControllerCallbackTask(com.ironsource.sdk.controller.g controller, com.ironsource.sdk.g.c adResult, Map extras, com.ironsource.sdk.j.a.c listener) {
    this.controller = controller;
    this.adResult = adResult;
    this.extras = extras;
    this.listener = listener;
  }

  @Override public final void run() {
    // a_8 is read when the task runs, not when it is built, so whatever callback is set at that
    // moment is the one used.
    com.ironsource.sdk.controller.m callback = controller.a_8;
    if (callback != null) {
      callback.b(adResult, extras, listener);
    }

  }
}
