/*
 * Applied once per field, this folds strings into one int: result 1, "a" (hash 97) and multiplier
 * 31 give (1 + 97) * 31 = 3038, and overflow wraps.
 */
package app.support;

public final class HashHelper {
    /**
     * One step of a field-by-field hash: adds the string's hash to result, then multiplies.
     */
    public static int combine(String value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
