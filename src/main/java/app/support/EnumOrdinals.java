/*
 * Turns 1-based int constants into 0-based switch table indexes.
 */
package app.support;

/**
 * Index of a 1-based int constant (a stage, a view or select type) in its switch table: the
 * constant minus one.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        // Example: 1 gives index 0 and 3 gives 2. Both methods compute the same value, and 0 gives
        // -1.
        return value - 1;
    }

    public static int toIndex(int value) {
        return value - 1;
    }
}
