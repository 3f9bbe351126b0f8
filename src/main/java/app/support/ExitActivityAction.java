/*
 * Zero-argument Kotlin function that starts the exit screen for the held activity through the
 * shared ActExit.instance helper; both kind values take the same path.
 */
package app.support;

import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.ui.ActExit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ExitActivityAction extends ReflectiveLambda implements Function0 {
    public final int kind;
    public final FragmentActivity activity;
    public ExitActivityAction(FragmentActivity fragmentActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = fragmentActivity;
    }

    /**
     * Fails if the activity is null, before asking the helper to start the exit activity.
     */
    public void invokeUnit() {
        switch (this.kind) {
            case 0: {
                AppUtils2 appUtils = ActExit.instance;
                FragmentActivity fragmentActivity = this.activity;
                Intrinsics.checkNotNullParameter(fragmentActivity, "it");
                appUtils.startExitActivity(fragmentActivity);
                return;
            }
            default: {
                AppUtils2 appUtils2 = ActExit.instance;
                FragmentActivity fragmentActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(fragmentActivity2, "it");
                appUtils2.startExitActivity(fragmentActivity2);
                return;
            }
        }
    }

    /**
     * Function0 entry point: runs invokeUnit and returns Unit.INSTANCE, the value Kotlin callers
     * expect from a function with no result.
     */
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                invokeUnit();
                return Unit.INSTANCE;
            }
            default: {
                invokeUnit();
                return Unit.INSTANCE;
            }
        }
    }

}
