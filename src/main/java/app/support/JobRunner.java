package app.support;

/**
 * The guard an event dispatcher runs its store work under; only the type is used.
 */
public interface JobRunner {
}
