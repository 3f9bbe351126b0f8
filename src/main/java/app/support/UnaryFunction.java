/*
 * One-argument Kotlin function returning an untyped result.
 */
package app.support;

import kotlin.Function;

public interface UnaryFunction extends Function {
    Object invoke(Object value);
}
