/*
 * Click listener for the compress-result fragment. The type chosen at construction selects one of
 * three actions: share the images, go back through the host activity, or let the fragment handle
 * back itself.
 */
package app.support;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {
   public final int type;
   public final CompressResultFragment owner;

   public NavClickListener(CompressResultFragment owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onClick(View it) {
      switch (this.type) {
         case 0: {
            CompressResultFragment this$0 = this.owner;
            // Throws if the owner was null, before the fragment is used.
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.shareImages();
            break;
         }
         case 1: {
            Fragment this$0 = this.owner;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // getActivity() is null once the fragment is detached, so in that case the click does
            // nothing.
            ComponentActivity activity = this$0.getActivity();
            if (activity != null) {
               activity.onBackPressed();
            }
            break;
         }
         // Every type other than 0 and 1 lands here, so any unexpected value acts as the
         // fragment's own back handling.
         default: {
            CompressResultFragment this$0 = this.owner;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.shouldHandleBack();
         }
      }

   }
}
