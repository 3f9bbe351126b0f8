/*
 * Holds one mutable checked flag, set at construction.
 */
package app.support;

public final class FlagHolder {
  public boolean checked;

  public FlagHolder(boolean checked) {
    this.checked = checked;
  }
}
