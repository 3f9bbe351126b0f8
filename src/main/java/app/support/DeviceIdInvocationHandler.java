/*
 * Dynamic-proxy handler that, on any proxied call, reads getId() by reflection from the first
 * argument and stores a non-empty result string in h.d. It always returns null.
 */
package app.support;

import android.text.TextUtils;

import com.ironsource.environment.h;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class DeviceIdInvocationHandler implements InvocationHandler {
    public DeviceIdInvocationHandler() {
    }

    @Override
    public final Object invoke(final Object proxy, final Method method, final Object[] args) {
        try {
            if (args != null && args.length > 0 && args[0] != null) {
                final Object id = args[0].getClass().getMethod("getId").invoke(args[0]);
                // A null id throws NullPointerException here, which the empty catch swallows like
                // any reflection failure, leaving h.d unchanged.
                final String deviceId = id.toString();
                if (!TextUtils.isEmpty(deviceId)) {
                    h.d = deviceId;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }
}
