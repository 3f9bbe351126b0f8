/*
 * Access filter that answers each check by reflectively invoking a given Method on the accessible
 * object, passing the object as the argument.
 */
package app.support;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public class CanAccessFilter extends AccessFilter {
    public final Method canAccessMethod;

    public CanAccessFilter(Method canAccessMethod) {
        super(null);
        this.canAccessMethod = canAccessMethod;
    }

    @Override
    public boolean canAccess(AccessibleObject accessibleObject, Object object) {
        try {
            // The result is cast to Boolean, and any reflective failure becomes a RuntimeException
            // carrying the original cause.
            Object invokeResult = canAccessMethod.invoke(accessibleObject, object);
            return (Boolean) invokeResult;
        } catch (Exception e) {
            throw new RuntimeException("Failed invoking canAccess", e);
        }
    }
}
