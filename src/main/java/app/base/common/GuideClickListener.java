/*
 * A click listener that closes the permission guide activity. The activity and kind are fixed at
 * construction, and every click finishes the activity whatever kind holds.
 */
package app.base.common;

import android.view.View;

import com.calvetec.saver.controller.lock.activities.lock.GuildPermissionAB;

/**
 * Clicks of the permission guide overlay: the close icon (0) and the header (1) both dismiss it.
 */
public final class GuideClickListener implements View.OnClickListener {
    public final GuildPermissionAB activity;
    public final int kind;

    public GuideClickListener(GuildPermissionAB activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
