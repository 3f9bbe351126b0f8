/*
 * Interface with one method, a, taking a JsonContext, a Type and a TypedHolder.
 */
package app.support;

import java.lang.reflect.Type;

public interface JsonDeserializer {
    Object a(JsonContext jsonContext, Type typeToken, TypedHolder typedHolder);
}
