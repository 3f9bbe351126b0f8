/*
 * Both copy and clone return a shallow copy made by Object.clone; because the class implements
 * Cloneable, the branch that wraps the exception is not taken.
 */
package app.support;

public final class CopyableValue implements Cloneable {

    public final CopyableValue copy() {
        try {
            return (CopyableValue) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public Object clone() {
        try {
            return (CopyableValue) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

}
