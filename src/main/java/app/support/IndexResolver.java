/*
 * Resolves an integer and a string to an integer result.
 */
package app.support;

public interface IndexResolver {
    int resolve(int i, String s);
}
