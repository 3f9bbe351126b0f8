/*
 * Strategy that turns a reflected Field into the name to use for it.
 */
package app.support;

import java.lang.reflect.Field;

public interface FieldNameResolver {
    String resolveName(Field field);
}
