package app.support;

/**
 * Marker interface with no members. Implementing it adds no behaviour.
 */
public interface Tag {
}
