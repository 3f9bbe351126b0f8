/*
 * Static bitwise helpers for int flag sets: combining values by OR, and extracting either the low
 * three bits or the bit worth 32.
 */
package app.support;

public abstract class BitFlags {
    public static int normalizeFlags(int flags) {
        return combineFlags(flags, 0, 0);
    }

    public static int combineFlags(int flags, int mask, int value) {
        return flags | mask | value;
    }

    public static int getLowBits(int flags) {
        return flags & 7;
    }

    public static int getBit5(int flags) {
        return flags & 32;
    }
}
