/*
 * Mutable, serializable int box whose string form is the plain decimal value.
 */
package app.support;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
