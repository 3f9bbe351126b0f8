/*
 * Empty interface with no methods; implementing it adds no obligations.
 */
package app.support;

public interface Observer3 {
}
