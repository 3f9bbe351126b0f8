package app.support;

import kotlin.Function;

/**
 * Declares no members; it only adds a named type over kotlin.Function.
 */
public interface TypeMarker extends Function {
}
