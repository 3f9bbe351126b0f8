/*
 * Runnable that asks the input method manager to show the soft keyboard for the given view, using
 * flag 1 (SHOW_IMPLICIT).
 */
package app.support;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ShowKeyboardRunnable implements Runnable {
   public final View view;

   public ShowKeyboardRunnable(View var1) {
      this.view = var1;
   }

   public void run() {
      ((InputMethodManager)this.view.getContext().getSystemService("input_method")).showSoftInput(this.view, 1);
   }
}
