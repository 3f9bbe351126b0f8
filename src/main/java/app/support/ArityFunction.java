/*
 * Single-method contract: an implementer reports one int through getArity.
 */
package app.support;

public interface ArityFunction {
    int getArity();
}
