/*
 * Holds three configuration flags; the constructor ignores its argument.
 */
package app.support;

public class ConfigFlags {
    public boolean hasKeyboardHidden;
    public boolean hasOrientation;
    public boolean hasScreenSize;

    public ConfigFlags(ThrowableUtils throwableUtils) {
    }
}
