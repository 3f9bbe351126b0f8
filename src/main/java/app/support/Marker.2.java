package app.support;

/**
 * Empty interface with no methods. Implementing it adds no behaviour.
 */
public interface Marker {
}
