/*
 * Handles the smart charger screen's clicks by kind. Kind 0 writes two shared preference flags and
 * then starts the boost through ShowFragmentAction. Any other kind forwards to the activity's back
 * handling.
 */
package app.support;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Clicks on the smart charger screen. Kind 0 is "turn on" on the first-open page: smart charge is
 * switched on, the first-open page is not shown again, and the charge boost runs. Kinds 1 and 2 are
 * the toolbar's back button.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final SmartChargerFragment fragment;
    public final int kind;

    public ActionClickListener(SmartChargerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            PrefsHolder prefs = PrefsHolder.getPrefs(null);
            prefs.setSmartChargerOpened(true);
            // Both flags are written before the boost starts, so they are already set whatever
            // screen invoke_2 leads to.
            prefs.setMasterEnabled(true);
            new ShowFragmentAction(fragment, true, 0).invoke_2();
            return;
        }
        // getActivity is null once the fragment is detached, so a late click does nothing.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
