/*
 * Marker interface joining Tagged and UnaryFunction, declaring no members of its own.
 */
package app.support;

public interface Sortable extends Tagged, UnaryFunction {
}
