/*
 * Action object for AppWidgetMediumBoostActivity whose mode, fixed at construction, picks the
 * behavior. invoke receives a View and delegates to performAction, which holds the branching. Mode
 * 0 starts SplashScreen with an int extra and then ends the activity's task; every other mode only
 * ends the task.
 */
package app.support;

import android.content.Intent;
import android.view.View;

import com.calvetec.saver.appwidget.ui.AppWidgetMediumBoostActivity;
import com.calvetec.saver.ui.splash.SplashScreen;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class BoostLaunchHandler extends ReflectiveLambda implements UnaryFunction {
    /**
     * Read by both invoke and performAction; 0 relaunches through SplashScreen first, and any
     * other value just closes the task.
     */
    public final int mode;
    public final AppWidgetMediumBoostActivity activity;

    public BoostLaunchHandler(AppWidgetMediumBoostActivity activity, int i) {
        super(1);
        this.mode = i;
        this.activity = activity;
    }

    /**
     * The view argument is not used. Both branches delegate to performAction and return
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object o) {
        switch (this.mode) {
            case 0: {
                View view = (View) o;
                this.performAction();
                return Unit.INSTANCE;
            }
            default: {
                View view = (View) o;
                performAction();
                return Unit.INSTANCE;
            }
        }
    }

    public final void performAction() {
        switch (this.mode) {
            case 0: {
                // Reopen the app through the splash screen, then close this task
                Intent subject = new Intent(this.activity, SplashScreen.class);
                CleanFeature category = CleanFeature.OPTIMIZE_DEVICE;
                // SplashScreen receives 40 under the key "data open function"; this key string
                // must match the one the receiving side reads.
                subject.putExtra("data open function", 40);
                ((ShadowActivity) this.activity).startActivity(subject);
                ShadowActivity shadowActivity = this.activity;
                // finishAndRemoveTask runs after startActivity, so the new activity is already
                // requested when the task goes away. Any Throwable is caught and passed to
                // createFailure, and that result is discarded, so failures never reach the caller.
                try {
                    Result.Companion companion = Result.Companion;
                    shadowActivity.finishAndRemoveTask();
                    Result.Companion companion1 = Result.Companion;
                } catch (Throwable e) {
                    Result.Companion companion = Result.Companion;
                    ResultKt.createFailure(e);
                    Result.Companion companion1 = Result.Companion;
                }
                return;
            }
            default: {
                // Non-zero modes skip the relaunch and only close the task, with the same catching
                // of errors.
                ShadowActivity shadowActivity = this.activity;
                try {
                    Result.Companion companion = Result.Companion;
                    shadowActivity.finishAndRemoveTask();
                    Result.Companion companion1 = Result.Companion;
                } catch (Throwable e) {
                    Result.Companion companion = Result.Companion;
                    ResultKt.createFailure(e);
                    Result.Companion companion1 = Result.Companion;
                }
                return;
            }
        }
    }
}
