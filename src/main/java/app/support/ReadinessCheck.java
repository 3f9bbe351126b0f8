package app.support;

/**
 * Reports whether an object is ready.
 */
public interface ReadinessCheck {
  /**
   * Returns true when the object is ready.
   */
  public boolean isReady();
}
