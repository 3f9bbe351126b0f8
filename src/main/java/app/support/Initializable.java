/*
 * Interface for types that have a single no-argument setup method.
 */
package app.support;

public interface Initializable {

    void initialize();
}
