/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.support;

public abstract class AbstractTrigger {
}
