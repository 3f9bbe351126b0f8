/*
 * Adds lateinit and const flags to what KCallableResult reports.
 */
package app.support;

public interface VariableInfo extends KCallableResult {
    boolean isLateinit();

    boolean isConst();
}
