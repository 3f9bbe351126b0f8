package app.support;

import kotlin.Function;

/**
 * Adds nothing to kotlin.Function; it only marks the type.
 */
public interface ShapeMarker extends Function {
}
