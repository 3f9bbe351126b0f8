package app.support;

/**
 * Marker type with no members; implementing it adds no behaviour.
 */
public interface EmptyMarker {
}
