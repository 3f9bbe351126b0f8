/*
 * Declares no members, so implementing it adds no methods.
 */
package app.support;

public interface Marker5 {
}
