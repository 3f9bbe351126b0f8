/*
 * Proxy InvocationHandler that stores each Method called on the proxy, other than toString, into
 * the loader's field a, so the last such method wins. Every call returns null, so the capture is
 * the only effect a proxied call has.
 */
package app.support;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class MethodCaptureHandler implements InvocationHandler {
    public final com.facebook.ads.internal.dynamicloading.b loader;

    public MethodCaptureHandler(com.facebook.ads.internal.dynamicloading.b loader) {
        this.loader = loader;
    }

    @Override // java.lang.reflect.InvocationHandler
    public Object invoke(Object obj, Method method, Object[] objArr) {
        if (!"toString".equals(method.getName())) {
            this.loader.a = method;
            return null;
        }
        return null;
    }
}
