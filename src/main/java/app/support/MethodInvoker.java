/*
 * Creates instances by calling one fixed reflective Method on a fixed receiver, with the requested
 * Class as the sole argument, after checking that the class may be instantiated.
 */
package app.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodInvoker extends Intrinsics {
    public final Object receiver;
    public final Method method;

    public MethodInvoker(Method method, Object receiver) {
        super();
        this.method = method;
        this.receiver = receiver;
    }

    @Override
    public Object newInstance(Class clz) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.assertInstantiable(clz);
        // Reflection errors are not caught. IllegalAccessException and InvocationTargetException,
        // which wraps anything the method throws, reach the caller.
        return method.invoke(receiver, clz);
    }
}
