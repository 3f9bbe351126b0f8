package app.support;

/**
 * The work initializer an event dispatcher is built with; only the type is used.
 */
public interface EventBus {
}
