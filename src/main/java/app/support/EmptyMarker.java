package app.support;

/**
 * A marker interface without members.
 */
public interface EmptyMarker {
}
