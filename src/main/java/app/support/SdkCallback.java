package app.support;

import kotlin.Function;

/**
 * Marker type; it adds no members to kotlin.Function.
 */
public interface SdkCallback extends Function {

}
