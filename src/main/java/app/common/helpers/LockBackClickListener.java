/*
 * Sends clicks on the lock screens' back controls to the host activity's back handling. Every
 * click calls onBackPressed, whatever kind was given at construction.
 */
package app.common.helpers;

import android.view.View;

import com.calvetec.saver.controller.lock.base.LockActivityBase;

/**
 * Back controls of the lock screens (btn_back as 0, tvHeaderBack as 1): both go back.
 */
public final class LockBackClickListener implements View.OnClickListener {
    public final LockActivityBase activity;
    public final int kind;

    public LockBackClickListener(LockActivityBase activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
