/*
 * Abstract writer of bytes into a BitVector, where each encoder links to an optional parent. EMPTY
 * is a shared BitPatternOp with no parent.
 */
package app.support;

public abstract class Encoder {
    public static final Encoder EMPTY = new BitPatternOp(null, 0, 0);
    public final Encoder parent;

    public Encoder(Encoder parent) {
        this.parent = parent;
    }

    public abstract void encode(BitVector bitVector, byte[] bytes);
}
