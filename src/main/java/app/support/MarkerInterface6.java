/*
 * An empty interface with no methods, so implementing it adds a type and no behavior.
 */
package app.support;

public interface MarkerInterface6 {
}
