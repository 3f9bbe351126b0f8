/*
 * Declares an empty abstract class with no fields or methods, so it adds no state or behavior to
 * subclasses.
 */
package app.support;

public abstract class AbstractPlaceholder2 {
}
