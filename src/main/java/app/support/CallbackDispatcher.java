/*
 * Shared instances that serve both as a Google Play services task failure listener and as an
 * AppLovin SDK initialization listener. Every instance behaves the same way. A failure hands its
 * exception to SecurityViewModel.logRemoteConfigError, and completed SDK initialization triggers
 * nothing. The taskId is stored, but neither callback reads it, so picking one preset instance
 * over another does not change what happens.
 */
package app.support;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.calvetec.saver.viewmodel.SecurityViewModel;
import com.google.android.gms.tasks.OnFailureListener;

public final class CallbackDispatcher implements OnFailureListener, AppLovinSdk.SdkInitializationListener {

    /**
     * The preset instances are created once, when the class loads, and carry ids 0 through 25 and
     * 27. None of them holds state that a callback changes, so one instance can be registered with
     * many tasks at once.
     */
    public static final CallbackDispatcher TASK_0 = new CallbackDispatcher(0);

    public static final CallbackDispatcher TASK_1 = new CallbackDispatcher(1);

    public static final CallbackDispatcher TASK_2 = new CallbackDispatcher(2);

    public static final CallbackDispatcher TASK_3 = new CallbackDispatcher(3);

    public static final CallbackDispatcher TASK_4 = new CallbackDispatcher(4);

    public static final CallbackDispatcher TASK_5 = new CallbackDispatcher(5);

    public static final CallbackDispatcher TASK_6 = new CallbackDispatcher(6);

    public static final CallbackDispatcher TASK_7 = new CallbackDispatcher(7);

    public static final CallbackDispatcher TASK_8 = new CallbackDispatcher(8);

    public static final CallbackDispatcher TASK_9 = new CallbackDispatcher(9);

    public static final CallbackDispatcher TASK_10 = new CallbackDispatcher(10);

    public static final CallbackDispatcher TASK_11 = new CallbackDispatcher(11);

    public static final CallbackDispatcher TASK_12 = new CallbackDispatcher(12);

    public static final CallbackDispatcher TASK_13 = new CallbackDispatcher(13);

    public static final CallbackDispatcher TASK_14 = new CallbackDispatcher(14);

    public static final CallbackDispatcher TASK_15 = new CallbackDispatcher(15);

    public static final CallbackDispatcher TASK_16 = new CallbackDispatcher(16);

    public static final CallbackDispatcher TASK_17 = new CallbackDispatcher(17);

    public static final CallbackDispatcher TASK_18 = new CallbackDispatcher(18);

    public static final CallbackDispatcher TASK_19 = new CallbackDispatcher(19);

    public static final CallbackDispatcher TASK_20 = new CallbackDispatcher(20);

    public static final CallbackDispatcher TASK_21 = new CallbackDispatcher(21);

    public static final CallbackDispatcher TASK_22 = new CallbackDispatcher(22);

    public static final CallbackDispatcher TASK_23 = new CallbackDispatcher(23);

    public static final CallbackDispatcher TASK_24 = new CallbackDispatcher(24);

    public static final CallbackDispatcher TASK_25 = new CallbackDispatcher(25);

    public static final CallbackDispatcher TASK_27 = new CallbackDispatcher(27);

    /**
     * This is fixed at construction, and no method here branches on it.
     */
    public final int taskId;

    public CallbackDispatcher(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public void onFailure(Exception exc) {
        // The exception is passed on as received and is not rethrown, so the failure is not
        // reported back to the task that raised it.
        SecurityViewModel.logRemoteConfigError(exc);
    }

    /**
     * The configuration argument is discarded, and initialization completing has no effect here.
     */
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }
}
