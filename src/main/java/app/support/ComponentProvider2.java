/*
 * A single-method supplier; what each call returns depends on the implementation.
 */
package app.support;

/**
 * Hands out one dependency each time get is called.
 */
public interface ComponentProvider2 {
    Object get();
}
