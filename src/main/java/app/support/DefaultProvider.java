/*
 * Holds a shared DefaultProvider instance and a shared AppLog2 formatter.
 */
package app.support;

public class DefaultProvider implements Provider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
    public static final AppLog2 DEFAULT_FORMATTER = new AppLog2(7);
}
