/*
 * Empty marker interface; implementing types carry it only as a tag.
 */
package app.support;

public interface AdEventMarker {}
