package app.support;

import android.view.View;

import com.calvetec.saver.ui.smartCharger.ActScanSmartCharger;
import com.tencent.shadow.core.runtime.ShadowActivity;

public final class SmartChargerCloseListener implements View.OnClickListener {
    public final int kind;
    public final ActScanSmartCharger activity;

    public SmartChargerCloseListener(ActScanSmartCharger activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        // Both branches do the same thing: finish the activity and remove its task from recents.
        switch (this.kind) {
            case 0: {
                ShadowActivity activity = this.activity;

                int smartCharger = ActScanSmartCharger.DEFAULT_ZERO;
                try {
                    Logger logger = LogHolder.log;
                    // finishAndRemoveTask also removes the task from the recents list, unlike
                    // finish.
                    activity.finishAndRemoveTask();
                    Logger logger1 = LogHolder.log;
                } catch (Throwable e) {
                    // Failures are passed to ResultFailures.createFailure, so the click handler
                    // never throws.
                    Logger logger = LogHolder.log;
                    ResultFailures.createFailure(e);

                    Logger logger2 = LogHolder.log;
                }
                return;
            }
            default: {
                ShadowActivity activity = this.activity;

                int smartCharger = ActScanSmartCharger.DEFAULT_ZERO;
                try {
                    Logger logger = LogHolder.log;
                    // Same as kind 0.
                    activity.finishAndRemoveTask();
                    Logger logger1 = LogHolder.log;

                } catch (Throwable e) {

                    Logger logger = LogHolder.log;
                    ResultFailures.createFailure(e);

                    Logger logger2 = LogHolder.log;
                }
                return;
            }
        }
    }
}
