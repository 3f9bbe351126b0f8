/*
 * Handles a click by sending the owning ActCreatePwdLock back through its onBackPressed. The
 * stored mode is switched on, but every branch runs the same steps.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.controller.lock.activities.pwd.ActCreatePwdLock;
import kotlin.jvm.internal.Intrinsics;

public final class BackButtonListener implements View.OnClickListener {
    public final int mode;
    public final ActCreatePwdLock activity;

    /**
     * The mode value is not checked; 0 and every other value lead to the same behaviour.
     */
    public BackButtonListener(ActCreatePwdLock activity, int mode){
        this.mode=mode;
        this.activity= activity;
    }
    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:
                int defaultMode = ActCreatePwdLock.DEFAULT_MODE;
                // Fails with an exception if activity is null, before onBackPressed would be
                // called on it.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            default:
                int defaultMode1 = ActCreatePwdLock.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
        }

    }
}
