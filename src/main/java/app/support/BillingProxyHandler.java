/*
 * Tracks billing connection state when used as the handler behind a dynamic proxy. With type 0, a
 * call named onBillingSetupFinished sets the shared flag in BillingConnectionState.INSTANCE to
 * true, and a name that passes the PermissionUtils.startsWith check against
 * onBillingServiceDisconnected sets it to false. Other types only check their arguments. Every
 * call returns null, and errors are passed to ExceptionGuard instead of being thrown.
 */
package app.support;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public final class BillingProxyHandler implements InvocationHandler {
    /**
     * Selects the behaviour in invoke; 0 is the billing listener and any other value does nothing
     * beyond argument checks.
     */
    public final int type;

    public BillingProxyHandler(int i) {
        this.type = i;
    }

    @Override
    public Object invoke(Object obj, Method method, Object[] objArr) {
        switch (this.type) {
            case 0:
                // The whole body is skipped while ExceptionGuard.isTracked reports this handler.
                if (!ExceptionGuard.isTracked(this)) {
                    try {
                        Intrinsics.checkNotNullParameter(obj, "proxy");
                        Intrinsics.checkNotNullParameter(method, "m");
                        if (Intrinsics.areEqual(method.getName(), "onBillingSetupFinished")) {
                            BillingConnectionState.INSTANCE.getConnectedFlag().set(true);
                        } else {
                            String name = method.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "m.name");
                            // Any other method name leaves the flag unchanged.
                            if (PermissionUtils.startsWith(name, "onBillingServiceDisconnected", false, 2)) {
                                BillingConnectionState.INSTANCE.getConnectedFlag().set(false);
                            }
                        }
                    } catch (Throwable th) {
                        // Reporting here keeps a failed update from reaching the proxy's caller.
                        ExceptionGuard.report(th, this);
                    }
                }
                return null;
            default:
                if (!ExceptionGuard.isTracked(this)) {
                    try {
                        Intrinsics.checkNotNullParameter(obj, "proxy");
                        Intrinsics.checkNotNullParameter(method, "m");
                    } catch (Throwable th2) {
                        ExceptionGuard.report(th2, this);
                    }
                }
                return null;
        }
    }
}
