/*
 * Empty abstract class; it can be used only as a supertype.
 */
package app.support;

public abstract class BaseMarker2 {
}
