/*
 * Click listener that closes an ActGuildPermission; both action ids lead to the same finish()
 * call, so the id makes no difference to the outcome.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.ui.guildPermission.ActGuildPermission;
import com.tencent.shadow.core.runtime.ShadowActivity;

public final class GuildPermissionClickListener implements View.OnClickListener {
    public final int actionId;
    public final ActGuildPermission activity;

    public GuildPermissionClickListener(ActGuildPermission actGuildPermission, int i) {
        this.actionId = i;
        this.activity = actGuildPermission;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                // The activity is held through its ShadowActivity supertype, and that type's
                // finish() is the one called.
                ShadowActivity activity = this.activity;
                activity.finish();
                return;
            }
            default: {
                ShadowActivity activity = this.activity;
                activity.finish();
                return;
            }
        }
    }
}
