package app.support;

/**
 * Turns a {@code float} value into its text form.
 */
public interface FloatFormatter {
  /**
   * Takes a primitive float, so null cannot be passed.
   */
  String format(float value);
}
