package app.support;

/**
 * Factory that creates new instances.
 */
public interface ObjectFactory {

  /**
   * Creates a new instance.
   *
   * @return new instance
   */
  public Object construct();
}
