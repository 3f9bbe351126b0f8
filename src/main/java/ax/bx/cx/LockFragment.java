/*
 * Drives a six-digit PIN pad for a locked album screen. setupData reads the stored album value
 * from shared settings and picks a stage. It then sets the title, step image and forgot-PIN links
 * to match that stage. setupListeners sends the ten digit buttons to onClick and gives the forgot,
 * back and delete views indexed PinPadClickListener instances. Each digit press appends to
 * enteredPin, mirrors it into dotText and calls updateDots, which fills one dot per digit and, at
 * the sixth, schedules a FragmentRunnable on the main thread; navigateToConfirm hands
 * savedPassword to a SecurityQuestionDialog.
 */
package ax.bx.cx;

import android.content.SharedPreferences;
import app.support.AppHelper;
import app.support.BaseBindingFragment;
import app.support.EnumOrdinals;
import app.support.FragmentRunnable;
import app.support.PinPadClickListener;
import app.support.SecurityQuestionDialog;
import app.support.FragmentKey;
import app.support.PrefsHolder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.calvetec.saver.databinding.ActivityEasyLockscreenBinding;
import com.calvetec.saver.databinding.LayoutToolbarLockAlbumBinding;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Fragment bound to the lock-screen layout that also serves as the shared click listener for all
 * ten digit buttons.
 */
public final class LockFragment extends BaseBindingFragment<ActivityEasyLockscreenBinding> implements View.OnClickListener {

    public static final FragmentKey pinHelper = new FragmentKey();
    /**
     * Emptied both by clearCache and when the view is destroyed, so its entries never outlive the
     * current view.
     */
    public Map fragmentCache = new LinkedHashMap();

    /**
     * Digits typed so far, built by concatenating button labels; onClick stops appending once it
     * holds six or more characters, and setupData clears it in two of its three switch branches.
     */
    public String enteredPin = "";
    public boolean dirty;
    /**
     * PIN handed to the security-question dialog; navigateToConfirm cuts it to its first six
     * characters in place before sending it.
     */
    public String savedPassword = "";
    /**
     * Current screen mode: starts at 2, setupData raises it to 3 when no album PIN is stored, and
     * shouldHandleBack treats 1 specially. setupData maps it through EnumOrdinals.toIndex before
     * switching, rather than switching on it directly.
     */
    public int stage = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_easy_lockscreen;
    }

    @Override
    public void setupUi() {}

    @Override
    public void clearCache() {
        fragmentCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fragmentCache.clear();
    }

    @Override
    public void setupData() {
        String isPrivate;
        AppHelper prefsManager = AppHelper.instance;
        // getPrefs is called with null; the settings object it returns may itself be null, which
        // the branch below handles.
        PrefsHolder prefs = prefsManager.getPrefs(null);
        SharedPreferences settings = prefs.getSettings();
        if (settings != null) {
            // The default string is returned when the key is absent, so a first run with nothing
            // stored lands in the set-PIN stage.
            isPrivate = settings.getString("private_album", "not_pass_private");
        } else {
            isPrivate = null;
        }
        // No album PIN stored yet: switch to the set-PIN stage
        boolean shouldStageThree = isPrivate == null
            || StringsKt.contains(isPrivate, "not_pass_private", false)
            || StringsKt.isBlank(isPrivate);
        // Only ever moves stage to 3 here; otherwise stage keeps the value it already had, 2 by
        // default. The contains test is case-sensitive because ignoreCase is passed as false.
        if (shouldStageThree) stage = 3;

        ActivityEasyLockscreenBinding lockBinding;
        LayoutToolbarLockAlbumBinding toolbarBinding;
        TextView textView;
        ImageView imageView;
        // Branches on the mapped index, not on stage itself. Indexes 0 and 2 build the same
        // set-PIN layout, index 1 builds the enter-PIN layout, and any other index changes nothing
        // but still reaches resetDots below. Each view comes from a fresh null-checked read of
        // binding, so a missing binding or view is skipped rather than throwing.
        switch (EnumOrdinals.toIndex(stage)) {
            case 0:
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                textView = lockBinding != null ? lockBinding.acOpenLockAlbumTitleSet : null;
                if (textView != null) {
                    textView.setText(getResourceString(R.string.set_a_pin_code));
                }
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                // The toolbar forgot link sits inside the included toolbar binding, so both
                // bindings must be present to reach it.
                if (lockBinding != null && (toolbarBinding = lockBinding.includeToolbar) != null) {
                    textView = toolbarBinding.forgotPassTextview;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    // 8 is View.GONE: the toolbar forgot link is hidden while a new PIN is being
                    // set.
                    textView.setVisibility(8);
                }
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                if (lockBinding != null && (imageView = lockBinding.acOpenLockAlbumStepOpen) != null) {
                    imageView.setImageDrawable(resolveDrawable(R.drawable.ic_step_1_lock_screen));
                }
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                textView = lockBinding != null ? lockBinding.forgotPassTextview2 : null;
                if (textView != null) {
                    textView.setVisibility(8);
                }
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                imageView = lockBinding != null ? lockBinding.acOpenLockAlbumStepOpen : null;
                if (imageView != null) {
                    // 0 is View.VISIBLE, showing the step-one image for the set-PIN flow.
                    imageView.setVisibility(0);
                }
                // Starting the set-PIN flow discards any partly typed digits together with their
                // text mirror.
                enteredPin = "";
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                textView = lockBinding != null ? lockBinding.dotText : null;
                if (textView != null) {
                    textView.setText("");
                }
                break;
            // Enter-PIN layout: the step image is hidden and only the in-body forgot link is
            // shown. enteredPin is not cleared in this branch, although resetDots below still
            // empties the dots.
            case 1:
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                textView = lockBinding != null ? lockBinding.acOpenLockAlbumTitleSet : null;
                if (textView != null) {
                    textView.setText(getResourceString(R.string.enter_pin_code));
                }
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                imageView = lockBinding != null ? lockBinding.acOpenLockAlbumStepOpen : null;
                if (imageView != null) {
                    imageView.setVisibility(8);
                }
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                textView = lockBinding != null ? lockBinding.forgotPassTextview2 : null;
                if (textView != null) {
                    textView.setVisibility(0);
                }
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                if (lockBinding != null && (toolbarBinding = lockBinding.includeToolbar) != null) {
                    textView = toolbarBinding.forgotPassTextview;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    textView.setVisibility(8);
                }
                break;
            case 2:
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                textView = lockBinding != null ? lockBinding.acOpenLockAlbumTitleSet : null;
                if (textView != null) {
                    textView.setText(getResourceString(R.string.set_a_pin_code));
                }
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                if (lockBinding != null && (toolbarBinding = lockBinding.includeToolbar) != null) {
                    textView = toolbarBinding.forgotPassTextview;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    textView.setVisibility(8);
                }
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                if (lockBinding != null && (imageView = lockBinding.acOpenLockAlbumStepOpen) != null) {
                    imageView.setImageDrawable(resolveDrawable(R.drawable.ic_step_1_lock_screen));
                }
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                textView = lockBinding != null ? lockBinding.forgotPassTextview2 : null;
                if (textView != null) {
                    textView.setVisibility(8);
                }
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                imageView = lockBinding != null ? lockBinding.acOpenLockAlbumStepOpen : null;
                if (imageView != null) {
                    imageView.setVisibility(0);
                }
                enteredPin = "";
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                textView = lockBinding != null ? lockBinding.dotText : null;
                if (textView != null) {
                    textView.setText("");
                }
                break;
            default:
                break;
        }
        // Runs after every branch, including the default, so all six dots start empty after setup.
        resetDots();
    }

    /**
     * Draws the dot row for a PIN of the given length: dot i is filled when length is at least i.
     * For example, length 3 fills dots 1 to 3 and leaves 4 to 6 transparent. Length 0 delegates to
     * resetDots, and a negative length or one above 6 returns without touching any dot.
     */
    public final void updateDots(int length) {
        ImageView btnDigit;
        switch (length) {
            case 0:
                resetDots();
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                break;
            default:
                return;
        }

        ActivityEasyLockscreenBinding lockBinding = (ActivityEasyLockscreenBinding) binding;
        // Each dot re-reads binding, so a missing binding or dot view is skipped; its drawable is
        // chosen by comparing length with that dot's position.
        if (lockBinding != null && (btnDigit = lockBinding.actLocKDot1) != null) {
            btnDigit.setImageDrawable(resolveDrawable(length >= 1 ? R.drawable.custom_circle_lock_white : R.drawable.custom_circle_lock_transparant));
        }

        lockBinding = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding != null && (btnDigit = lockBinding.actLocKDot2) != null) {
            btnDigit.setImageDrawable(resolveDrawable(length >= 2 ? R.drawable.custom_circle_lock_white : R.drawable.custom_circle_lock_transparant));
        }

        lockBinding = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding != null && (btnDigit = lockBinding.actLocKDot3) != null) {
            btnDigit.setImageDrawable(resolveDrawable(length >= 3 ? R.drawable.custom_circle_lock_white : R.drawable.custom_circle_lock_transparant));
        }

        lockBinding = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding != null && (btnDigit = lockBinding.actLocKDot4) != null) {
            btnDigit.setImageDrawable(resolveDrawable(length >= 4 ? R.drawable.custom_circle_lock_white : R.drawable.custom_circle_lock_transparant));
        }

        lockBinding = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding != null && (btnDigit = lockBinding.actLocKDot5) != null) {
            btnDigit.setImageDrawable(resolveDrawable(length >= 5 ? R.drawable.custom_circle_lock_white : R.drawable.custom_circle_lock_transparant));
        }

        ActivityEasyLockscreenBinding lockBinding2 = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding2 != null && (btnDigit = lockBinding2.actLocKDot6) != null) {
            btnDigit.setImageDrawable(resolveDrawable(length >= 6 ? R.drawable.custom_circle_lock_white : R.drawable.custom_circle_lock_transparant));
        }

        // All six digits entered: continue after a short delay
        if (length == 6) {
            // Posted through a main-looper Handler, so the sixth filled dot can draw before the
            // FragmentRunnable with index 0 runs 500 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new FragmentRunnable(this, 0), 500L);
        }
    }

    /**
     * Sets all six dots to the transparent drawable without touching enteredPin or dotText, so
     * callers clear those themselves where needed.
     */
    public final void resetDots() {
        ImageView imageView;
        ActivityEasyLockscreenBinding lockBinding = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding != null && (imageView = lockBinding.actLocKDot1) != null) {
            imageView.setImageDrawable(resolveDrawable(R.drawable.custom_circle_lock_transparant));
        }

        lockBinding = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding != null && (imageView = lockBinding.actLocKDot2) != null) {
            imageView.setImageDrawable(resolveDrawable(R.drawable.custom_circle_lock_transparant));
        }

        lockBinding = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding != null && (imageView = lockBinding.actLocKDot3) != null) {
            imageView.setImageDrawable(resolveDrawable(R.drawable.custom_circle_lock_transparant));
        }

        lockBinding = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding != null && (imageView = lockBinding.actLocKDot4) != null) {
            imageView.setImageDrawable(resolveDrawable(R.drawable.custom_circle_lock_transparant));
        }

        lockBinding = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding != null && (imageView = lockBinding.actLocKDot5) != null) {
            imageView.setImageDrawable(resolveDrawable(R.drawable.custom_circle_lock_transparant));
        }

        ActivityEasyLockscreenBinding lockBinding2 = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding2 != null && (imageView = lockBinding2.actLocKDot6) != null) {
            imageView.setImageDrawable(resolveDrawable(R.drawable.custom_circle_lock_transparant));
        }
    }

    /**
     * Builds the argument Bundle for a SecurityQuestionDialog and shows it with its class name as
     * tag. The flag is stored as a serialized Boolean under forget_album and the password as a
     * string under PASSWORD_KEY.
     */
    public final void navigateToConfirm(boolean isForgotPassword) {
        boolean isForget = isForgotPassword;
        // Keeps at most six characters and rewrites the field itself: for example 12345678 becomes
        // 123456, while a value of six or fewer characters passes unchanged.
        if (savedPassword.length() > 6) {
            String strSubstring = savedPassword.substring(0, 6);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            savedPassword = strSubstring;
        }
        String getPassword = savedPassword;
        Intrinsics.checkNotNullParameter(getPassword, "password");
        Bundle args = new Bundle();
        args.putSerializable("forget_album", Boolean.valueOf(isForget));
        args.putString("PASSWORD_KEY", getPassword);

        SecurityQuestionDialog dialog = new SecurityQuestionDialog();
        dialog.setArguments(args);
        showScreen(dialog, SecurityQuestionDialog.class.getName());
    }

    @Override
    public boolean shouldHandleBack() {
        // Both branches return true, so the back press is always consumed here. Stage 1 hands it
        // to the activity, and every other stage pops the top screen.
        if (stage == 1) {
            ComponentActivity activity = getActivity();
            // With no attached activity the press is still reported as handled, but nothing else
            // happens.
            if (activity != null) {
                activity.onBackPressed();
            }
            return true;
        } else {
            popSafely();
            return true;
        }
    }

    /**
     * Four non-digit views each get a PinPadClickListener told apart by its index: 0 for the
     * in-body forgot link, 1 for the toolbar forgot link, 2 for the toolbar back icon and 3 for
     * the delete area. The ten digit buttons share this fragment as listener, so their presses
     * land in onClick.
     */
    @Override
    public void setupListeners() {
        TextView forgotPassTextView;
        LayoutToolbarLockAlbumBinding toolbarBinding;
        ImageView backView;
        LinearLayout deleteLayout;
        Button btnDigit;
        ActivityEasyLockscreenBinding lockBinding = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding != null && (forgotPassTextView = lockBinding.forgotPassTextview2) != null) {
            forgotPassTextView.setOnClickListener(new PinPadClickListener(this, 0));
        }
        ActivityEasyLockscreenBinding lockBinding2 = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding2 != null && (toolbarBinding = lockBinding2.includeToolbar) != null
                && (forgotPassTextView = toolbarBinding.forgotPassTextview) != null) {
            forgotPassTextView.setOnClickListener(new PinPadClickListener(this, 1));
        }
        ActivityEasyLockscreenBinding lockBinding3 = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding3 != null && (toolbarBinding = lockBinding3.includeToolbar) != null
                && (backView = toolbarBinding.imBackToolbar) != null) {
            backView.setOnClickListener(new PinPadClickListener(this, 2));
        }
        ActivityEasyLockscreenBinding lockBinding4 = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding4 != null && (deleteLayout = lockBinding4.lbtnDelete) != null) {
            deleteLayout.setOnClickListener(new PinPadClickListener(this, 3));
        }
        ActivityEasyLockscreenBinding lockBinding5 = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding5 != null && (btnDigit = lockBinding5.lbtn1) != null) {
            btnDigit.setOnClickListener(this);
        }
        ActivityEasyLockscreenBinding lockBinding6 = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding6 != null && (btnDigit = lockBinding6.lbtn2) != null) {
            btnDigit.setOnClickListener(this);
        }
        ActivityEasyLockscreenBinding lockBinding7 = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding7 != null && (btnDigit = lockBinding7.lbtn3) != null) {
            btnDigit.setOnClickListener(this);
        }
        ActivityEasyLockscreenBinding lockBinding8 = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding8 != null && (btnDigit = lockBinding8.lbtn4) != null) {
            btnDigit.setOnClickListener(this);
        }
        ActivityEasyLockscreenBinding lockBinding9 = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding9 != null && (btnDigit = lockBinding9.lbtn5) != null) {
            btnDigit.setOnClickListener(this);
        }
        ActivityEasyLockscreenBinding lockBinding10 = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding10 != null && (btnDigit = lockBinding10.lbtn6) != null) {
            btnDigit.setOnClickListener(this);
        }
        ActivityEasyLockscreenBinding lockBinding11 = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding11 != null && (btnDigit = lockBinding11.lbtn7) != null) {
            btnDigit.setOnClickListener(this);
        }
        ActivityEasyLockscreenBinding lockBinding12 = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding12 != null && (btnDigit = lockBinding12.lbtn8) != null) {
            btnDigit.setOnClickListener(this);
        }
        ActivityEasyLockscreenBinding lockBinding13 = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding13 != null && (btnDigit = lockBinding13.lbtn9) != null) {
            btnDigit.setOnClickListener(this);
        }
        ActivityEasyLockscreenBinding lockBinding14 = (ActivityEasyLockscreenBinding) binding;
        // The last button uses an early return instead of a guarded block; if binding or lbtn0 is
        // missing, that button simply gets no listener.
        if (lockBinding14 == null || (btnDigit = lockBinding14.lbtn0) == null) {
            return;
        }
        btnDigit.setOnClickListener(this);
    }

    /**
     * Handles digit-button presses only, growing enteredPin by one button label per press.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        int id = v.getId();
        // Checked before anything else, so presses once the PIN has six or more characters change
        // neither the text nor the dots.
        if (enteredPin.length() >= 6) return;
        TextView dotTextView = null;
        String oldValue = enteredPin;
        ActivityEasyLockscreenBinding lockBinding;
        Button btnDigit;
        // Append the pressed button's label to the PIN
        switch (id) {
            case R.id.lbtn0:
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                btnDigit = lockBinding != null ? lockBinding.lbtn0 : null;
                enteredPin = oldValue + (btnDigit != null ? btnDigit.getText() : null);
                break;
            case R.id.lbtn1:
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                btnDigit = lockBinding != null ? lockBinding.lbtn1 : null;
                enteredPin = oldValue + (btnDigit != null ? btnDigit.getText() : null);
                break;
            case R.id.lbtn2:
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                btnDigit = lockBinding != null ? lockBinding.lbtn2 : null;
                enteredPin = oldValue + (btnDigit != null ? btnDigit.getText() : null);
                break;
            case R.id.lbtn3:
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                btnDigit = lockBinding != null ? lockBinding.lbtn3 : null;
                enteredPin = oldValue + (btnDigit != null ? btnDigit.getText() : null);
                break;
            case R.id.lbtn4:
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                btnDigit = lockBinding != null ? lockBinding.lbtn4 : null;
                enteredPin = oldValue + (btnDigit != null ? btnDigit.getText() : null);
                break;
            case R.id.lbtn5:
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                btnDigit = lockBinding != null ? lockBinding.lbtn5 : null;
                enteredPin = oldValue + (btnDigit != null ? btnDigit.getText() : null);
                break;
            case R.id.lbtn6:
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                btnDigit = lockBinding != null ? lockBinding.lbtn6 : null;
                enteredPin = oldValue + (btnDigit != null ? btnDigit.getText() : null);
                break;
            case R.id.lbtn7:
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                btnDigit = lockBinding != null ? lockBinding.lbtn7 : null;
                enteredPin = oldValue + (btnDigit != null ? btnDigit.getText() : null);
                break;
            case R.id.lbtn8:
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                btnDigit = lockBinding != null ? lockBinding.lbtn8 : null;
                enteredPin = oldValue + (btnDigit != null ? btnDigit.getText() : null);
                break;
            case R.id.lbtn9:
                lockBinding = (ActivityEasyLockscreenBinding) binding;
                btnDigit = lockBinding != null ? lockBinding.lbtn9 : null;
                enteredPin = oldValue + (btnDigit != null ? btnDigit.getText() : null);
                break;
            // An unmatched id leaves enteredPin as it was, yet the text and dots below are still
            // refreshed.
            default:
                break;
        }

        // dotText shows the raw digits rather than masks, then updateDots redraws the row from the
        // new length; for example a fourth press gives length 4 and fills dots 1 to 4.
        lockBinding = (ActivityEasyLockscreenBinding) binding;
        if (lockBinding != null) {
            dotTextView = lockBinding.dotText;
        }
        if (dotTextView != null) {
            dotTextView.setText(enteredPin);
        }
        updateDots(enteredPin.length());
    }
}
