/*
 * Single-method mapping from one object to another.
 */
package app.support;

public interface ValueMapper {
    Object apply(Object value);
}
