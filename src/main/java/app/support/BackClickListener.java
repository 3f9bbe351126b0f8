/*
 * One click handler shared by several screens' back and close buttons, told apart by kind.
 */
package app.support;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Leaves the screen it is set on. Kind 5 closes the widget onboarding dialog; any other kind, such
 * as 14 for the power saving screen's back arrow, goes back as the back key would.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Fragment target;
    public final int kind;

    public BackClickListener(Fragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 5 needs target to be a DialogFragment, or the cast throws.
        if (kind == 5) {
            ((DialogFragment) target).dismiss();
            return;
        }
        FragmentActivity activity = target.getActivity();
        // A fragment that is no longer attached has no activity, and then the click does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
