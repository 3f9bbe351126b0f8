/*
 * Closes the smart charger scan activity on click by finishing it and removing its task, the same
 * way for every kind value.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.ui.smartCharger.ActScanSmartCharger;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.Result;
import kotlin.ResultKt;

public final class SmartChargerCloseListener implements View.OnClickListener {
    public final int kind;
    public final ActScanSmartCharger activity;

    public SmartChargerCloseListener(ActScanSmartCharger activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        // The kind field only selects a branch, and both branches do identical work.
        switch (this.kind) {
            case 0: {
                ShadowActivity activity = this.activity;

                int smartCharger = ActScanSmartCharger.DEFAULT_ZERO;
                try {
                    Result.Companion logger = Result.Companion;
                    // Finishes every activity in this task and removes the task from the recents
                    // list, unlike a plain finish.
                    activity.finishAndRemoveTask();
                    Result.Companion logger1 = Result.Companion;
                } catch (Throwable e) {
                    // Failures are passed to ResultKt.createFailure, so the click handler
                    // never throws.
                    Result.Companion logger = Result.Companion;
                    ResultKt.createFailure(e);

                    Result.Companion logger2 = Result.Companion;
                }
                return;
            }
            default: {
                ShadowActivity activity = this.activity;

                int smartCharger = ActScanSmartCharger.DEFAULT_ZERO;
                try {
                    Result.Companion logger = Result.Companion;
                    // Repeats case 0 exactly, so any kind other than 0 behaves the same.
                    activity.finishAndRemoveTask();
                    Result.Companion logger1 = Result.Companion;

                } catch (Throwable e) {

                    // As in case 0, the failure is wrapped by createFailure and the result is
                    // discarded.
                    Result.Companion logger = Result.Companion;
                    ResultKt.createFailure(e);

                    Result.Companion logger2 = Result.Companion;
                }
                return;
            }
        }
    }
}
