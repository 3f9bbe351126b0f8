package app.support;

import kotlin.Function;

/**
 * Adds no members to kotlin.Function.
 */
public interface MediaLoader extends Function {
}
