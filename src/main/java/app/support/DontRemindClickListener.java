/*
 * Click handler for a DeleteConfirmDialog: kind 0 saves the don't-remind preference and runs the
 * dialog's callback, any other kind dismisses the dialog.
 */
package app.support;

import android.view.View;
import android.widget.CheckBox;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DontRemindClickListener implements View.OnClickListener {
   public final int kind;
   public final DeleteConfirmDialog owner;

   public DontRemindClickListener(DeleteConfirmDialog deleteConfirmDialog, int kind) {
      this.kind = kind;
      this.owner = deleteConfirmDialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            DeleteConfirmDialog deleteConfirmDialog = this.owner;
            int defaultState = DeleteConfirmDialog.DEFAULT_STATE;
            Intrinsics.checkNotNull(deleteConfirmDialog, "this$0");
            CheckBox doneRemindCheckBox = deleteConfirmDialog.doneRemindCheckBox;
            // A missing checkbox counts as unchecked.
            boolean isChecked = doneRemindCheckBox != null ? doneRemindCheckBox.isChecked() : false;
            // The stored value is the inverse of the checkbox: checked writes false, unchecked or
            // absent writes true.
            if (isChecked) {
               PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_DONT_REMIND", false);
            } else {
               PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_DONT_REMIND", true);
            }
            Function0 function0 = deleteConfirmDialog.callback;
            // The callback is optional; with none set only the preference is written.
            if (function0 != null) {
               function0.invoke();
            }
            return;
         default:
            // Every kind other than 0 lands here and only dismisses, leaving the preference
            // untouched.
            BaseBottomDialog baseBottomDialog = this.owner;
            int defaultState2 = DeleteConfirmDialog.DEFAULT_STATE;
            Intrinsics.checkNotNull(baseBottomDialog, "this$0");
            baseBottomDialog.dismiss();
            return;
      }
   }
}
