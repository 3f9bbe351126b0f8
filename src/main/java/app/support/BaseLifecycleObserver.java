package app.support;

/**
 * Base {@link ImageTarget} with an empty {@code onDestroy()}.
 */
public abstract class BaseLifecycleObserver implements ImageTarget {
  /**
   * Subclasses that need no teardown inherit this no-op.
   */
  @Override public void onDestroy() { }
}
