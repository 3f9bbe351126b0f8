package app.support;

/**
 * A marker interface without members.
 * Marker type with no members; implementing it adds no behaviour.
 */
public interface EmptyMarker {
}
