/*
 * Empty interface that declares no methods, so implementing it adds no behaviour.
 */
package app.support;

public interface Callbacks {
}
