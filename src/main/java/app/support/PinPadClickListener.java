/*
 * Handles the buttons of a PIN lock screen, one instance per button, with kind choosing the
 * action: 0 moves to the confirm step, 1 restarts PIN entry from scratch, 2 hands off to the
 * fragment's back handling, and any other kind deletes the last digit. This listener keeps no
 * state of its own; it reads and writes the LockFragment's enteredPin, savedPassword and dirty
 * fields and its binding. The binding is re-read and null-checked before each view access, so a
 * tap that arrives after the views are gone still updates the fields but touches no view.
 */
package app.support;

import ax.bx.cx.LockFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetec.saver.databinding.ActivityEasyLockscreenBinding;
import com.calvetec.saver.databinding.LayoutToolbarLockAlbumBinding;
import com.huawei.jncell.jndcgj.R;

public final class PinPadClickListener implements View.OnClickListener {
    public final int kind;
    public final LockFragment screen;

    public PinPadClickListener(LockFragment pinLockFragment, int i) {
        this.kind = i;
        this.screen = pinLockFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.kind;
        // Holds dotText for both case 1 and the default case; because it starts null, a missing
        // binding leaves it null and the setText is skipped.
        TextView textView = null;
        LockFragment pinLockFragment = this.screen;
        switch (i) {
            case 0:
                pinLockFragment.navigateToConfirm(true);
                return;
            case 1:
                ActivityEasyLockscreenBinding activityEasyLockscreenBinding = (ActivityEasyLockscreenBinding) pinLockFragment.binding;
                ImageView imageView = activityEasyLockscreenBinding != null ? activityEasyLockscreenBinding.acOpenLockAlbumStepOpen : null;
                if (imageView != null) {
                    imageView.setImageDrawable(pinLockFragment.resolveDrawable(R.drawable.ic_step_1_lock_screen));
                }
                ActivityEasyLockscreenBinding activityEasyLockscreenBinding2 = (ActivityEasyLockscreenBinding) pinLockFragment.binding;
                TextView review = null;
                if (activityEasyLockscreenBinding2 != null) {
                    LayoutToolbarLockAlbumBinding facingBinding = activityEasyLockscreenBinding2.includeToolbar;
                    if (facingBinding != null) {
                        review = facingBinding.forgotPassTextview;
                    }
                }
                if (review != null) {
                    // 8 is View.GONE, so the forgot-password text also gives up its layout space.
                    review.setVisibility(8);
                }
                // All three fields are reset before resetDots and the dot text run, so both see an
                // empty PIN.
                pinLockFragment.enteredPin = "";
                pinLockFragment.savedPassword = "";
                pinLockFragment.dirty = false;
                ActivityEasyLockscreenBinding activityEasyLockscreenBinding3 = (ActivityEasyLockscreenBinding) pinLockFragment.binding;
                TextView textView2 = activityEasyLockscreenBinding3 != null ? activityEasyLockscreenBinding3.acOpenLockAlbumTitleSet : null;
                if (textView2 != null) {
                    textView2.setText(pinLockFragment.getResourceString(R.string.set_a_pin_code));
                }
                pinLockFragment.resetDots();
                ActivityEasyLockscreenBinding activityEasyLockscreenBinding4 = (ActivityEasyLockscreenBinding) pinLockFragment.binding;
                if (activityEasyLockscreenBinding4 != null) {
                    textView = activityEasyLockscreenBinding4.dotText;
                }
                if (textView != null) {
                    textView.setText(pinLockFragment.enteredPin);
                    return;
                }
                return;
            case 2:
                pinLockFragment.shouldHandleBack();
                return;
            default:
                // Backspace: "1234" becomes "123", the dot text shows "123" and updateDots(3) is
                // called.
                if (pinLockFragment.enteredPin.length() > 0) {
                    String str = pinLockFragment.enteredPin;
                    String substring = str.substring(0, str.length() - 1);
                    pinLockFragment.enteredPin = substring;
                    ActivityEasyLockscreenBinding activityEasyLockscreenBinding5 = (ActivityEasyLockscreenBinding) pinLockFragment.binding;
                    if (activityEasyLockscreenBinding5 != null) {
                        textView = activityEasyLockscreenBinding5.dotText;
                    }
                    if (textView != null) {
                        textView.setText(substring);
                    }
                    pinLockFragment.updateDots(pinLockFragment.enteredPin.length());
                    return;
                }
                // On an empty PIN there is nothing to remove, and the dot text is left as it is,
                // but updateDots(0) still redraws the dots.
                pinLockFragment.updateDots(0);
                return;
        }
    }
}
