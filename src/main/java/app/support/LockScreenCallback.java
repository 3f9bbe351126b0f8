/*
 * One-argument callback bound to an ActivityLockScreen1, where kind picks the action. Kinds 0 and
 * 1 call dismissKeyguardAndLaunch with 1 and 2. Any other kind runs the pending MainActivity
 * action, opens MainActivity and finishes the lock screen. invoke casts its argument to View in
 * every branch before delegating to runAction.
 */
package app.support;

import android.content.Intent;
import android.view.View;

import com.calvetec.saver.ui.lockScreen.ActivityLockScreen1;
import com.calvetec.saver.ui.main.MainActivity;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.Unit;

public final class LockScreenCallback extends ReflectiveLambda implements UnaryFunction {

    public final ActivityLockScreen1 screen;

    public final int kind;

    public LockScreenCallback(ActivityLockScreen1 activityLockScreen1, int kind) {
        super(1);
        this.kind = kind;
        this.screen = activityLockScreen1;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    // The argument is not used, but the cast throws ClassCastException if a
                    // non-null object that is not a View is passed.
                    View view = (View) obj;
                    runAction();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    View view = (View) obj;
                    runAction();
                    return Unit.INSTANCE;
                }
            default:
                {
                    View view = (View) obj;
                    runAction();
                    return Unit.INSTANCE;
                }
        }
    }

    public final void runAction() {
        switch (kind) {
            case 0:
                screen.dismissKeyguardAndLaunch(1);
                break;
            case 1:
                screen.dismissKeyguardAndLaunch(2);
                break;
            default:
                {
                    ActivityLockScreen1 activity = screen;
                    MainActivity.coroutineScope.invoke();
                    Intent intent = new Intent(activity, MainActivity.class);
                    // 335544320 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP, which reuses
                    // an existing MainActivity task and clears the activities above it.
                    intent.addFlags(335544320);
                    ((ShadowActivity) screen).startActivity(intent);
                    ((ShadowActivity) screen).finish();
                    break;
                }
        }
    }
}
