/*
 * Marker interface adding no members beyond those of BaseMarker.
 */
package app.support;

public interface Tagged extends BaseMarker {
}
