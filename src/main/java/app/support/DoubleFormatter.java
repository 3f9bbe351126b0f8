/*
 * Turns a double into its text form, chosen by each implementation.
 */
package app.support;

public interface DoubleFormatter {
    String format(double d);
}
