/*
 * Marker11 extension that reports a target Class through getTargetClass.
 */
package app.support;

public interface ActivityTargeted extends Marker11 {
    Class getTargetClass();
}
