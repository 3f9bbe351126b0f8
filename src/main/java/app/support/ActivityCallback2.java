package app.support;

import kotlin.Function;

/**
 * Marker interface; it adds no members to kotlin.Function.
 */
public interface ActivityCallback2 extends Function {
}
