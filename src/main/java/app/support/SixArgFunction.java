/*
 * Declares a Kotlin Function type that takes six Object arguments through invoke6.
 */
package app.support;

import kotlin.Function;

public interface SixArgFunction extends Function {
    Object invoke6(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
