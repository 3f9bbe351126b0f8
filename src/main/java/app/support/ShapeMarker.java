package app.support;

/**
 * Adds nothing to BaseEventListener; it only marks the type.
 */
public interface ShapeMarker extends BaseEventListener {
}
