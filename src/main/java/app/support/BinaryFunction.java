/*
 * Declares a two-argument Kotlin function type that takes and returns plain Objects.
 */
package app.support;

import kotlin.Function;

public interface BinaryFunction extends Function<Object> {

    Object invoke(Object t, Object u);
}
