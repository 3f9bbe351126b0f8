/*
 * Shared touch listener that gives focus to a touched view that does not already have it.
 */
package app.support;

import android.view.MotionEvent;
import android.view.View;

public final class FocusOnTouchListener implements View.OnTouchListener {

   public static final FocusOnTouchListener INSTANCE = new FocusOnTouchListener();

   public final boolean onTouch(View view, MotionEvent event) {
      InputFocusDefaults defaults = InputFocusHelper.defaults;
      if (!view.hasFocus()) {
         view.requestFocus();
      }

      // Returning false leaves the event unconsumed, so the view still handles the touch as usual.
      return false;
   }
}
