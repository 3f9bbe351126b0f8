/*
 * Empty abstract root type with no state or behaviour of its own.
 */
package app.support;

public abstract class BaseEntity {}
