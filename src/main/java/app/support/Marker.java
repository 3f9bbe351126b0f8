package app.support;

/**
 * This type declares no members, so implementing it adds no behaviour.
 * Empty interface with no methods. Implementing it adds no behaviour.
 */
public interface Marker {
}
