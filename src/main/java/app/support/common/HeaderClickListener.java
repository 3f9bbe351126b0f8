/*
 * Handles the header buttons of the risky-apps list by mode. Every mode finishes the activity.
 */
package app.support.common;

import android.view.View;

import app.support.SecurityFragment;

import com.calvetec.saver.ui.security.ListAppDangerousAct;

/** Header of the risky-apps list: modes 0 and 2 go back, mode 1 (Skip all) ignores every listed app. */
public final class HeaderClickListener implements View.OnClickListener {
    public final ListAppDangerousAct activity;
    public final int mode;

    public HeaderClickListener(ListAppDangerousAct activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Skip all empties the shared pending-package list in SecurityFragment before closing; the
        // other modes leave it as it is.
        if (mode == 1) {
            SecurityFragment.pendingPackages.clear();
        }
        activity.finish();
    }
}
