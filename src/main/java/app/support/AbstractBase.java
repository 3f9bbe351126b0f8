/*
 * Empty abstract subclass of BaseMarker2 with a public no-argument constructor.
 */
package app.support;

public abstract class AbstractBase extends BaseMarker2 {
    public AbstractBase() {}
}
