/*
 * Coalesces bottom sheet state requests into one task posted on the next animation frame of the
 * sheet's view; further calls before that task runs only replace targetState, so the last
 * requested state wins.
 */
package app.support;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetSlideHandler {
    public boolean isPosted;
    public int targetState;
    public final Object behavior;
    public final Object settleRunnable = new TaskRunnable(this, 20);

    public void onStateChanged(int state) {
        // If a_5 is null or yields no view, the call does nothing and targetState keeps its old
        // value.
        if (((BottomSheetBehavior)this.behavior).a_5 != null && ((BottomSheetBehavior)this.behavior).a_5.get() != null) {
            this.targetState = state;
            if (!this.isPosted) {
                ViewCompat.postOnAnimation((View)((BottomSheetBehavior)this.behavior).a_5.get(), (Runnable)this.settleRunnable);
                this.isPosted = true;
            }

        }
    }

    public BottomSheetSlideHandler(BottomSheetBehavior behavior, DeferredCall callback) {
        this.behavior = behavior;
    }
}
