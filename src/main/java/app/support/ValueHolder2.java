/*
 * Callable property reference that exposes its current value, its delegate and its getter.
 */
package app.support;

import kotlin.jvm.functions.Function0;

public interface ValueHolder2 extends PropertyRef, Function0 {
    Object get();

    Object getDelegate();

    PropertyGetter getGetter();
}
