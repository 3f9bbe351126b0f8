/*
 * Click listener that calls the fullscreen ad controller's b method with its own a_11 and a_12
 * fields.
 */
package app.support;

import android.view.View;

import com.mopub.mobileads.FullscreenAdController;

public final class FullscreenClickListener implements View.OnClickListener {
   public final FullscreenAdController controller;
   public final int type;

   public FullscreenClickListener(FullscreenAdController controller, int type) {
      this.type = type;
      this.controller = controller;
   }

   @Override
   public final void onClick(View content) {
      FullscreenAdController adController;
      // All four branches are identical, so every type value, including values above 2, produces
      // the same call. The arguments are read from the controller at click time, not when the
      // listener is created.
      switch (this.type) {
         case 0:
            adController = this.controller;
            adController.b(adController.a_11, adController.a_12);
            break;
         case 1:
            adController = this.controller;
            adController.b(adController.a_11, adController.a_12);
            break;
         case 2:
            adController = this.controller;
            adController.b(adController.a_11, adController.a_12);
            break;
         default:
            adController = this.controller;
            adController.b(adController.a_11, adController.a_12);
      }

   }
}
