/*
 * Kotlin function type that takes four objects and returns one result.
 */
package app.support;

import kotlin.Function;

public interface QuadFunction extends Function {


    Object invoke(Object t1, Object t2, Object t3, Object t4);
}
