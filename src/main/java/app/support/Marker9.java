/*
 * Declares an empty interface that types implement only as a marker.
 */
package app.support;

public interface Marker9 {}
