/*
 * Holds two ints, start and end, as an immutable marker value.
 */
package app.support;

public class IntPair implements MarkerInterface {
    public final int start;
    public final int end;

    public IntPair(int i, int i2) {
        this.start = i;
        this.end = i2;
    }
}
