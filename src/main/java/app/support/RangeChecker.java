/*
 * Declares a single boolean test on an int value, implemented elsewhere.
 */
package app.support;

public interface RangeChecker {
    boolean isInRange(int i);
}
