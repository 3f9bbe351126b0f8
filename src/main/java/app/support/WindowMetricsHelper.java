/*
 * Static wrappers around the androidx WindowMetricsCalculator companion. getCalculator returns the
 * shared calculator, setDecorator overrides its decorator, and reset restores the default.
 */
package app.support;

import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

public abstract class WindowMetricsHelper {
  static {
    WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion;
  }

  public static WindowMetricsCalculator getCalculator() {
    return WindowMetricsCalculator.Companion.getOrCreate();
  }

  public static void setDecorator(WindowMetricsCalculatorDecorator windowMetricsCalculatorDecorator) {
    WindowMetricsCalculator.Companion.overrideDecorator(windowMetricsCalculatorDecorator);
  }

  public static void reset() {
    WindowMetricsCalculator.Companion.reset();
  }
}
