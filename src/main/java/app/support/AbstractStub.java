/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.support;

public abstract class AbstractStub {
}
