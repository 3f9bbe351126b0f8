/*
 * Keeps two reflected classes and four reflected methods for a chained call. A factory method on
 * the outer class produces an object, and three methods of the inner class are then applied one
 * after another. A shared static instance and an initialized flag are exposed through getters.
 * Every public method first asks CrashShield whether the class or instance is tracked and returns
 * null if so. A thrown Throwable is reported to CrashShield and turned into null.
 */
package app.support;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds reflected classes and methods and invokes them as a chain.
 */
public final class ReflectiveInvoker {

    public static final InvokeResult defaultResult = new InvokeResult(null, 0);
    public static ReflectiveInvoker instance;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public final Class outerClass;
    public final Class innerClass;
    public final Method factoryMethod;
    public final Method createMethod;
    public final Method invokeMethod;
    public final Method resultMethod;

    public ReflectiveInvoker(Class cls, Class cls2, Method method, Method method2, Method method3, Method method4) {
        this.outerClass = cls;
        this.innerClass = cls2;
        this.factoryMethod = method;
        this.createMethod = method2;
        this.invokeMethod = method3;
        this.resultMethod = method4;
    }

    /**
     * Returns the initialization flag.
     *
     * @return atomic AtomicBoolean
     */
    public static final AtomicBoolean getInitialized() {
        // When the class is tracked, callers get null instead of the flag and must handle that.
        if (CrashShield.isTracked(ReflectiveInvoker.class)) {
            return null;
        }
        try {
            return initialized;
        } catch (Throwable th) {
            CrashShield.report(th, ReflectiveInvoker.class);
            return null;
        }
    }

    /**
     * Returns the shared instance.
     *
     * @return instance ReflectiveInvoker
     */
    public static final ReflectiveInvoker getInstance() {
        // As with getInitialized, tracking or any failure yields null, not the instance.
        if (CrashShield.isTracked(ReflectiveInvoker.class)) {
            return null;
        }
        try {
            return instance;
        } catch (Throwable th) {
            CrashShield.report(th, ReflectiveInvoker.class);
            return null;
        }
    }

    // Calls the factory, then the create, invoke and result methods in turn; stops with null when a step yields null.
    public final Object invoke(String str, List list) {
        Object result;
        if (CrashShield.isTracked(this)) {
            return null;
        }
        try {
            Object e = FileUtils.callMethod(this.outerClass, this.factoryMethod, null);
            // result is reused for the create and invoke outputs. Each step receives the previous
            // step's object, and the first null ends the chain early.
            if (e == null || (result = FileUtils.callMethod(this.innerClass, this.createMethod, e, str)) == null || (result = FileUtils.callMethod(this.innerClass, this.invokeMethod, result, list)) == null) {
                return null;
            }
            return FileUtils.callMethod(this.innerClass, this.resultMethod, result);
        } catch (Throwable th) {
            // Failures are reported against this instance and return null, so callers cannot tell
            // a null step result from an error.
            CrashShield.report(th, this);
            return null;
        }
    }
}
