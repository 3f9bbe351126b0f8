/*
 * Declares a marker interface with no members.
 */
package app.support;

public interface EmptyMarker4 {
}
