/*
 * Single-method interface; each implementer defines what reset does.
 */
package app.support;

public interface ResettableAction {

    void reset();
}
