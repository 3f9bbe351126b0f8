/*
 * Handles a tap on a result-screen item: it logs an analytics event with function name
 * "result_screen" and an action name built from the item, then opens the screen for that item's
 * CleanFeature with the fragment's keepAlive flag.
 */
package app.support;

import android.view.View;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class JunkItemClickListener implements View.OnClickListener {
   public final int kind;
   public final SerializableValue item;
   public final ResultFragment owner;

   public JunkItemClickListener(SerializableValue itemHolder, ResultFragment resultFragment, int kind) {
      this.kind = kind;
      this.item = itemHolder;
      this.owner = resultFragment;
   }

   @Override
   public final void onClick(View view) {
      // Both branches do the same.
      switch (this.kind) {
         case 0:
            SerializableValue itemHolder = this.item;
            ResultFragment resultFragment = this.owner;
            // Guards the captured item and fragment; a null one throws before anything is logged.
            Intrinsics.checkNotNull(itemHolder, "$item");
            Intrinsics.checkNotNull(resultFragment, "this$0");
            // An identity check on the enum constant chooses between a fixed action name and one
            // with the feature appended.
            if (itemHolder.value == CleanFeature.JUNK_FILES) {
               Analytics.tertiaryInstance.trackFlowApp(resultFragment.getContext(), new Pair("function_name", "result_screen"),
                     new Pair("action_name", "click_junk_file"));
               try {
                  // Exceptions from opening the screen are swallowed, so the click stays tracked
                  // even when it fails.
                  resultFragment.openFunctionScreen(CleanFeature.JUNK_FILES, resultFragment.keepAlive);
               } catch (Exception exception) {
               }
            } else {
               // The feature is appended with no separator, so a value whose string form is ABC
               // gives the action name click_junk_fileABC.
               Analytics.tertiaryInstance.trackFlowApp(resultFragment.getContext(), new Pair("function_name", "result_screen"),
                     new Pair("action_name", "click_junk_file" + itemHolder.value));
               // The cast throws ClassCastException if category is not a CleanFeature.
               resultFragment.openFunctionScreen((CleanFeature) itemHolder.value, resultFragment.keepAlive);
            }
            // Kind 0 ends here; without this return, execution would fall into the default branch
            // and log and open twice.
            return;
         default:
            SerializableValue itemHolder2 = this.item;
            ResultFragment resultFragment2 = this.owner;
            Intrinsics.checkNotNull(itemHolder2, "$item");
            Intrinsics.checkNotNull(resultFragment2, "this$0");
            if (itemHolder2.value == CleanFeature.JUNK_FILES) {
               Analytics.tertiaryInstance.trackFlowApp(resultFragment2.getContext(), new Pair("function_name", "result_screen"),
                     new Pair("action_name", "click_junk_file"));
               try {
                  // Exceptions are swallowed here as in kind 0.
                  resultFragment2.openFunctionScreen(CleanFeature.JUNK_FILES, resultFragment2.keepAlive);
               } catch (Exception exception) {
               }
            } else {
               // Unlike the JUNK_FILES path this call has no try, so a failure opening the screen
               // propagates out of onClick after the event was logged.
               Analytics.tertiaryInstance.trackFlowApp(resultFragment2.getContext(), new Pair("function_name", "result_screen"),
                     new Pair("action_name", "click_junk_file" + itemHolder2.value));
               resultFragment2.openFunctionScreen((CleanFeature) itemHolder2.value, resultFragment2.keepAlive);
            }
            return;
      }
   }
}
