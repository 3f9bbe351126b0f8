/*
 * Holds its dialog and kind in final fields set once by the constructor. Only the end of an
 * animation is acted on.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener on the animators of BaseBottomDialog: kind 0 (hide animation) closes the dialog once the
 * animation ends (also after a cancel); kind 1 (show animation) needs no step at the end.
 */
public final class CancelableAnimatorListener extends AnimatorListenerAdapter {

    public final BaseBottomDialog dialog;
    public final int kind;

    public CancelableAnimatorListener(BaseBottomDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator.cancel() also calls onAnimationEnd, so a cancelled hide still dismisses the
        // dialog. Any kind other than 0 does nothing here.
        if (kind == 0) {
            dialog.dismissSafely();
        }
    }
}
