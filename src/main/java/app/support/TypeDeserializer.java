/*
 * Produces an object for a requested reflective Type, leaving how the value is built to each
 * implementation.
 */
package app.support;

import java.lang.reflect.Type;

public interface TypeDeserializer {
   Object deserialize(Type type);
}
