/*
 * Holds an integer code; five shared instances cover codes 0 to 4, and the public constructor can
 * create others, with equal codes giving distinct objects.
 */
package app.support;

public final class IndexedEnum implements EmptyMarker4 {
    public final int code;
    public static final IndexedEnum ZERO = new IndexedEnum(0);
    public static final IndexedEnum ONE = new IndexedEnum(1);
    public static final IndexedEnum TWO = new IndexedEnum(2);
    public static final IndexedEnum THREE = new IndexedEnum(3);
    public static final IndexedEnum FOUR = new IndexedEnum(4);


    public IndexedEnum(int k) {
        this.code = k;
    }

}
