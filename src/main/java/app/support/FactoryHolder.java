/*
 * Gives implementers one shared default factory, an Analytics built with argument 1.
 */
package app.support;

public interface FactoryHolder {

    FactoryHolder DEFAULT_FACTORY =
            new Analytics(1);
}
