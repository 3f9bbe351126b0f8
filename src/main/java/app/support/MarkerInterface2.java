/*
 * Declares no members and serves only as a type marker.
 */
package app.support;

public interface MarkerInterface2 {
}
