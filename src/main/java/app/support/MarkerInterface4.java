/*
 * Empty interface with no members, usable only as a shared type.
 */
package app.support;

public interface MarkerInterface4 {
}
