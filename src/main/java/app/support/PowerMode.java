/*
 * Four power modes; NO_MODE is declared first, so its ordinal is 0.
 */
package app.support;

public enum PowerMode {

    NO_MODE,
    BALANCED,
    SLEEP,
    STANDBY

}
