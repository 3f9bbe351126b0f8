/*
 * Empty marker interface; implementing it adds no members.
 */
package app.support;

public interface Marker2 {
}
