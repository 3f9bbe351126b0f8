/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package app.support;

public interface Tagged5 {}
