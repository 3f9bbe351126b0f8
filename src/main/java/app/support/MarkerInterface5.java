/*
 * Declares no members, so it serves only as a type to implement.
 */
package app.support;

public interface MarkerInterface5 {
}
