/*
 * Runs one of two deferred actions on a LockFragment, chosen by mode. Mode 0 handles a finished
 * PIN entry according to the fragment's stage: two stage indexes run a set-then-verify flow that
 * stores the first entry and compares the second, and the remaining index checks the entry against
 * the PIN saved in settings and opens the private album on a match. After that switch, a second
 * check against the saved PIN may clear the entry and send the step indicator back to its first
 * image. Any other mode calls setupData on the fragment.
 */
package app.support;

import ax.bx.cx.LockFragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.calvetec.saver.databinding.ActivityEasyLockscreenBinding;
import com.calvetec.saver.databinding.LayoutToolbarLockAlbumBinding;
import com.huawei.jncell.jndcgj.R;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentRunnable implements Runnable {
    /**
     * 0 selects the PIN handling in run; every other value falls through to setupData.
     */
    public final int mode;
    public final LockFragment owner;

    public FragmentRunnable(LockFragment lockFragment, int i) {
        this.mode = i;
        this.owner = lockFragment;
    }

    @Override
    public final void run() {
        ActivityEasyLockscreenBinding activityEasyLockscreenBinding;
        switch (this.mode) {
            case 0: {
                LockFragment lockFragment = this.owner;
                // Throws if the owner is null, before any preference or view is touched.
                Intrinsics.checkNotNullParameter(lockFragment, "this$0");
                AppHelper prefsManager = AppHelper.instance;
                SharedPreferences sharedPreferences = prefsManager.getPrefs(null).getSettings();
                // Stored private-album PIN, or the default string when none was saved; null when
                // no SharedPreferences object is available.
                String string = sharedPreferences != null ? sharedPreferences.getString("private_album", "not_pass_private") : null;
                // The stage is turned into an index by EnumOrdinals.toIndex; an index outside 0 to
                // 2 matches no case and goes straight to the check after the switch.
                switch (EnumOrdinals.toIndex(lockFragment.stage)) {
                    case 0:
                        // dirty false marks the first of the two entries: keep it as the reference
                        // and ask for it again.
                        if (!lockFragment.dirty) {
                            lockFragment.dirty = true;
                            ActivityEasyLockscreenBinding activityEasyLockscreenBinding2 = (ActivityEasyLockscreenBinding)lockFragment.binding;
                            LayoutToolbarLockAlbumBinding toolbarBinding = activityEasyLockscreenBinding2 != null ? activityEasyLockscreenBinding2.includeToolbar : null;
                            TextView textView2 = toolbarBinding != null ? toolbarBinding.forgotPassTextview : null;
                            TextView textView3 = textView2;
                            if (textView3 != null) {
                                // 0 is View.VISIBLE and 8 is View.GONE, so the toolbar's forgot
                                // text is shown and the second forgot text hidden.
                                textView3.setVisibility(0);
                            }
                            ActivityEasyLockscreenBinding activityEasyLockscreenBinding3 = (ActivityEasyLockscreenBinding)lockFragment.binding;
                            TextView textView4 = activityEasyLockscreenBinding3 != null ? activityEasyLockscreenBinding3.forgotPassTextview2 : null;
                            TextView textView5 = textView4;
                            if (textView5 != null) {
                                textView5.setVisibility(8);
                            }
                            // The first entry becomes the reference for the verify step, and the
                            // input buffer is emptied for the repeat.
                            lockFragment.savedPassword = lockFragment.enteredPin;
                            lockFragment.enteredPin = "";
                            ActivityEasyLockscreenBinding activityEasyLockscreenBinding4 = (ActivityEasyLockscreenBinding)lockFragment.binding;
                            TextView textView6 = activityEasyLockscreenBinding4 != null ? activityEasyLockscreenBinding4.acOpenLockAlbumTitleSet : null;
                            TextView textView7 = textView6;
                            if (textView7 != null) {
                                textView7.setText(lockFragment.getResourceString(R.string.verify_your_pin_code));
                            }
                            ActivityEasyLockscreenBinding activityEasyLockscreenBinding5 = (ActivityEasyLockscreenBinding)lockFragment.binding;
                            TextView textView8 = activityEasyLockscreenBinding5 != null ? activityEasyLockscreenBinding5.dotText : null;
                            TextView textView9 = textView8;
                            if (textView9 != null) {
                                textView9.setText(lockFragment.enteredPin);
                            }
                            // resetDots clears the dot indicator so it matches the now empty
                            // entry.
                            lockFragment.resetDots();
                            ActivityEasyLockscreenBinding activityEasyLockscreenBinding6 = (ActivityEasyLockscreenBinding)lockFragment.binding;
                            if (activityEasyLockscreenBinding6 != null) {
                                ImageView imageView = activityEasyLockscreenBinding6.acOpenLockAlbumStepOpen;
                                if (imageView != null) {
                                    // The step indicator switches to the second-step image while
                                    // the repeat is awaited.
                                    imageView.setImageDrawable(lockFragment.resolveDrawable(R.drawable.ic_step_2_lock_screen));
                                }
                            }
                        } else if (!Intrinsics.areEqual(lockFragment.enteredPin, lockFragment.savedPassword)) {
                            // Duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(lockFragment.getActivity(), R.string.txt_incorrect_password, 0).show();
                            lockFragment.enteredPin = "";
                            ActivityEasyLockscreenBinding activityEasyLockscreenBinding7 = (ActivityEasyLockscreenBinding)lockFragment.binding;
                            TextView textView10 = activityEasyLockscreenBinding7 != null ? activityEasyLockscreenBinding7.dotText : null;
                            TextView textView11 = textView10;
                            if (textView11 != null) {
                                textView11.setText("");
                            }
                            lockFragment.resetDots();
                        } else {
                            // Entries match: clearing the buffer and dirty means a later flow
                            // starts again from the first step, then navigateToConfirm(false)
                            // moves on.
                            lockFragment.enteredPin = "";
                            lockFragment.dirty = false;
                            lockFragment.resetDots();
                            lockFragment.navigateToConfirm(false);
                        }
                        break;
                    case 1:
                        // On a match a new PrivateAlbumFragment5 with an empty Bundle is shown,
                        // and enteredPin is left holding the entry that was checked.
                        if (PermissionUtils.checkPin(string, lockFragment.enteredPin, false, 2)) {
                            Bundle bundle = new Bundle();
                            Fragment fragment = new PrivateAlbumFragment5();
                            fragment.setArguments(bundle);
                            lockFragment.showScreen(fragment, PrivateAlbumFragment5.class.getName());
                        } else {
                            // Wrong PIN: a short toast, then the entry and its text are cleared.
                            Toast.makeText(lockFragment.getActivity(), R.string.txt_incorrect_password, 0).show();
                            lockFragment.enteredPin = "";
                            activityEasyLockscreenBinding = (ActivityEasyLockscreenBinding)lockFragment.binding;
                            TextView textView12 = activityEasyLockscreenBinding != null ? activityEasyLockscreenBinding.dotText : null;
                            TextView textView13 = textView12;
                            if (textView13 != null) {
                                textView13.setText("");
                            }
                        }
                        // Dots are reset whether or not the PIN matched.
                        lockFragment.resetDots();
                        break;
                    case 2:
                        // Index 2 repeats the index 0 set-then-verify flow step for step.
                        if (!lockFragment.dirty) {
                            lockFragment.dirty = true;
                            activityEasyLockscreenBinding = (ActivityEasyLockscreenBinding)lockFragment.binding;
                            LayoutToolbarLockAlbumBinding toolbarBinding2 = activityEasyLockscreenBinding != null ? activityEasyLockscreenBinding.includeToolbar : null;
                            TextView textView14 = toolbarBinding2 != null ? toolbarBinding2.forgotPassTextview : null;
                            TextView textView15 = textView14;
                            if (textView15 != null) {
                                textView15.setVisibility(0);
                            }
                            activityEasyLockscreenBinding = (ActivityEasyLockscreenBinding)lockFragment.binding;
                            TextView textView16 = activityEasyLockscreenBinding != null ? activityEasyLockscreenBinding.forgotPassTextview2 : null;
                            TextView textView17 = textView16;
                            if (textView17 != null) {
                                textView17.setVisibility(8);
                            }
                            lockFragment.savedPassword = lockFragment.enteredPin;
                            lockFragment.enteredPin = "";
                            activityEasyLockscreenBinding = (ActivityEasyLockscreenBinding)lockFragment.binding;
                            TextView textView18 = activityEasyLockscreenBinding != null ? activityEasyLockscreenBinding.acOpenLockAlbumTitleSet : null;
                            TextView textView19 = textView18;
                            if (textView19 != null) {
                                textView19.setText(lockFragment.getResourceString(R.string.verify_your_pin_code));
                            }
                            activityEasyLockscreenBinding = (ActivityEasyLockscreenBinding)lockFragment.binding;
                            TextView textView20 = activityEasyLockscreenBinding != null ? activityEasyLockscreenBinding.dotText : null;
                            TextView textView21 = textView20;
                            if (textView21 != null) {
                                textView21.setText(lockFragment.enteredPin);
                            }
                            lockFragment.resetDots();
                            activityEasyLockscreenBinding = (ActivityEasyLockscreenBinding)lockFragment.binding;
                            if (activityEasyLockscreenBinding != null) {
                                ImageView imageView = activityEasyLockscreenBinding.acOpenLockAlbumStepOpen;
                                if (imageView != null) {
                                    imageView.setImageDrawable(lockFragment.resolveDrawable(R.drawable.ic_step_2_lock_screen));
                                }
                            }
                        } else if (!Intrinsics.areEqual(lockFragment.enteredPin, lockFragment.savedPassword)) {
                            Toast.makeText(lockFragment.getActivity(), R.string.txt_incorrect_password, 0).show();
                            lockFragment.enteredPin = "";
                            activityEasyLockscreenBinding = (ActivityEasyLockscreenBinding)lockFragment.binding;
                            TextView textView22 = activityEasyLockscreenBinding != null ? activityEasyLockscreenBinding.dotText : null;
                            TextView textView23 = textView22;
                            if (textView23 != null) {
                                textView23.setText("");
                            }
                            lockFragment.resetDots();
                        } else {
                            lockFragment.enteredPin = "";
                            lockFragment.dirty = false;
                            lockFragment.resetDots();
                            lockFragment.navigateToConfirm(false);
                        }
                        break;
                }
                // Runs after every stage case. In the index 1 success path enteredPin still holds
                // the entry just checked; every other case branch has set it to an empty string
                // before this point.
                if (PermissionUtils.checkPin(string, lockFragment.enteredPin, false, 2)) {
                    lockFragment.enteredPin = "";
                    activityEasyLockscreenBinding = (ActivityEasyLockscreenBinding)lockFragment.binding;
                    if (activityEasyLockscreenBinding != null) {
                        ImageView imageView = activityEasyLockscreenBinding.acOpenLockAlbumStepOpen;
                        if (imageView != null) {
                            // On a match the entry is cleared and the indicator returns to the
                            // first-step image and is made visible, while the toolbar forgot text
                            // is hidden.
                            imageView.setImageDrawable(lockFragment.resolveDrawable(R.drawable.ic_step_1_lock_screen));
                        }
                    }
                    ActivityEasyLockscreenBinding activityEasyLockscreenBinding8 = (ActivityEasyLockscreenBinding)lockFragment.binding;
                    ImageView imageView = activityEasyLockscreenBinding8 != null ? activityEasyLockscreenBinding8.acOpenLockAlbumStepOpen : null;
                    ImageView imageView2 = imageView;
                    if (imageView2 != null) {
                        imageView2.setVisibility(0);
                    }
                    ActivityEasyLockscreenBinding activityEasyLockscreenBinding9 = (ActivityEasyLockscreenBinding)lockFragment.binding;
                    LayoutToolbarLockAlbumBinding toolbarBinding3 = activityEasyLockscreenBinding9 != null ? activityEasyLockscreenBinding9.includeToolbar : null;
                    TextView textView24 = toolbarBinding3 != null ? toolbarBinding3.forgotPassTextview : null;
                    TextView textView25 = textView24;
                    if (textView25 != null) {
                        textView25.setVisibility(8);
                    }
                    ActivityEasyLockscreenBinding activityEasyLockscreenBinding10 = (ActivityEasyLockscreenBinding)lockFragment.binding;
                    TextView textView26 = activityEasyLockscreenBinding10 != null ? activityEasyLockscreenBinding10.dotText : null;
                    TextView textView27 = textView26;
                    if (textView27 != null) {
                        // Shows the emptied entry and clears the dots to match it.
                        textView27.setText(lockFragment.enteredPin);
                    }
                    lockFragment.resetDots();
                }
                break;
            }
            default: {
                LockFragment lockFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(lockFragment2, "this$0");
                // Any mode other than 0 only reloads the fragment's data through setupData.
                lockFragment2.setupData();
                break;
            }
        }
    }
}
