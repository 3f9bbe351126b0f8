/*
 * Contract that maps a Class to an int index chosen by the implementation.
 */
package app.support;

public interface ClassIndexer {
    int getIndex(Class type);
}
