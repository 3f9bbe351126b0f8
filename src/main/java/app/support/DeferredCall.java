/*
 * Runnable that performs one of two deferred actions, chosen by the constructor that built it:
 * settling a bottom sheet, or reporting a module as completed to a local-testing split installer.
 * Both modes share the same fields, so target and extra hold different types in each.
 */
package app.support;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.play.core.common.LocalTestingException;

import java.util.Objects;

public class DeferredCall implements Runnable {

  // 0: settle the bottom sheet, 1: report the module state to the installer
  public final int mode;
  public final Object target;
  public final int requestCode;
  public final Object extra;

  public DeferredCall(final LocalTestingSplitInstaller target, final int requestCode, final String packageName) {
    this.mode = 1;
    this.target = target;
    this.requestCode = requestCode;
    this.extra = packageName;
  }

  /**
   * Mode 0 stores the behavior in extra and the child view in target, the reverse of the installer
   * constructor's layout.
   */
  public DeferredCall(final BottomSheetBehavior bottomSheetBehavior, final View child, final int left) {
    this.mode = 0;
    this.extra = bottomSheetBehavior;
    this.target = child;
    this.requestCode = left;
  }

  @Override
  public void run() {
    switch (this.mode) {
      default: {
        final LocalTestingSplitInstaller installer = (LocalTestingSplitInstaller) this.target;
        final int requestCode = this.requestCode;
        final String packageName = (String) this.extra;
        Objects.requireNonNull(installer);
        try {
          // Reports state 4 for the request; a LocalTestingException is logged here instead of
          // escaping run.
          installer.updateModuleState(requestCode, packageName, 4);
        } catch (LocalTestingException exception) {
          LocalTestingSplitInstaller.logger.error("notifyModuleCompleted failed",
              (Throwable) exception);
        }
        break;
      }
      case 0: {
        ((BottomSheetBehavior) this.extra).m((View) this.target, this.requestCode, false);
        break;
      }
    }
  }
}
