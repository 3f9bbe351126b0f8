/*
 * Leaves the lock splash screen when invoked as a zero-argument function, with the target chosen
 * by the kind given at construction. Kind 0 opens the password creation screen. Any other kind
 * opens the gesture unlock screen, adding string extras for the package name and the entry point.
 * Both paths start the new activity and then finish the splash screen.
 */
package app.support;

import android.content.Intent;

import com.calvetec.saver.controller.lock.activities.lock.ActGestureSelfUnlockLock;
import com.calvetec.saver.controller.lock.activities.main.ActSplashLock;
import com.calvetec.saver.controller.lock.activities.pwd.ActCreatePwdLock;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LockNavigator extends ReflectiveLambda implements Function0 {
    public final int kind;
    public final ActSplashLock lock;

    public LockNavigator(ActSplashLock lock, int kind) {
        super(0);

        this.kind = kind;
        this.lock = lock;
    }

    public final void invokeAction() {
        switch (this.kind) {
            case 0:
                Intent createIntent = new Intent(this.lock, ActCreatePwdLock.class);
                ((ShadowActivity)this.lock).startActivity(createIntent);
                ((ShadowActivity)this.lock).finish();

                break;
            default:
                Intent intent = new Intent(this.lock, ActGestureSelfUnlockLock.class);

                intent.putExtra("lock_package_name", "com.huawei.jncell.jndcgj");
                intent.putExtra("lock_from", "lock_from_lock_main_activity");

                ((ShadowActivity)this.lock).startActivity(intent);
                ((ShadowActivity)this.lock).finish();
                break;
        }
    }

    /**
     * Both branches do the same thing, because invokeAction itself switches on kind; either way
     * the result is Unit.
     */
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.invokeAction();
                return Unit.INSTANCE;
            default:
                this.invokeAction();
                return Unit.INSTANCE;
        }
    }
}
