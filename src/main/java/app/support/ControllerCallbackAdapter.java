/*
 * Forwards each response callback, with its event name, result and data, to a static method on the
 * wrapped SDK controller, passing that controller as the first argument.
 */
package app.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ironsource.sdk.g.d;

public final class ControllerCallbackAdapter implements ResultListener {

  public com.ironsource.sdk.controller.x controller;

  public ControllerCallbackAdapter(@NonNull com.ironsource.sdk.controller.x controller) {
    this.controller = controller;
  }

  @Override
  public final void onResponse(@NonNull String event, @NonNull d.e result,
      @Nullable com.ironsource.sdk.g.c data) {
    com.ironsource.sdk.controller.x.e(this.controller, event, result, data);
  }
}
