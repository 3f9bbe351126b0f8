/*
 * Serializable mutable boolean box whose toString prints just the flag, as true or false.
 */
package app.support;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean flag;

    @Override
    public String toString() {
        return String.valueOf(flag);
    }

}
