/*
 * Empty marker interface that declares no methods of its own.
 */
package app.support;

public interface ClosableHandle {
}
