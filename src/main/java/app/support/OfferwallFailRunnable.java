package app.support;

import androidx.annotation.NonNull;

/**
 * Notifies the listener that the offerwall failed to show and failed to initialize.
 */
public final class OfferwallFailRunnable implements Runnable {

  public com.ironsource.sdk.controller.p controller;
  public com.ironsource.sdk.j.e listener;

  public OfferwallFailRunnable(@NonNull com.ironsource.sdk.controller.p controller,
      @NonNull com.ironsource.sdk.j.e listener) {
    this.controller = controller;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // Show failure is reported before init failure, both with the controller's a value.
    this.listener.onOWShowFail(this.controller.a);
    this.listener.onOfferwallInitFail(this.controller.a);
  }
}
