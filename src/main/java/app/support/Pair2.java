/*
 * Immutable pairing of a Key with an arbitrary data object.
 */
package app.support;

public final class Pair2 {
    public final Key key;
    public final Object data;

    public Pair2(Key key, Object obj) {
        this.key = key;
        this.data = obj;
    }
}
