/*
 * Holds a list, a separator character, a weight and two strings; hash codes come from only the
 * separator, label and title.
 */
package app.support;

import java.util.List;

public class HashedKey {
    public final List items;
    public final char separator;
    public final double weight;
    public final String title;
    public final String label;

    /**
     * The first double is not stored; weight takes the second.
     */
    public HashedKey(List list, char c, double d, double d2, String str, String str2) {
        items = list;
        separator = c;
        weight = d2;
        title = str;
        label = str2;
    }

    public static int combineHash(char c, String str, String str2) {
        return HashCombiner.combine(str, (c + 0) * 31, 31) + str2.hashCode();
    }

    @Override
    public int hashCode() {
        return combineHash(separator, label, title);
    }

}
