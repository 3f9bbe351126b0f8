/*
 * A ToIntFunction with two shared instances picked by mode: 0 forwards to ImmutableMultiset.a, and
 * any other mode forwards to ImmutableSortedMultiset.g.
 */
package app.support;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSortedMultiset;

import java.util.function.ToIntFunction;

public final class MultisetSizeFunction implements ToIntFunction {
    public static final MultisetSizeFunction MULTISET;
    public static final MultisetSizeFunction SORTED_MULTISET;
    public final int mode;

    static {
        MultisetSizeFunction multisetSizeFunction  = new MultisetSizeFunction(0);
        MULTISET = multisetSizeFunction;
        MultisetSizeFunction multisetSizeFunction2 = new MultisetSizeFunction(1);
        SORTED_MULTISET = multisetSizeFunction2;
    }

    public MultisetSizeFunction(int n) {
        this.mode = n;
    }

    @Override
    public final int applyAsInt(Object object) {
        int n;
        // Any mode other than 0 takes the default branch, so new MultisetSizeFunction(5) behaves
        // like SORTED_MULTISET.
        switch (mode) {
            case 0: {
                n = ImmutableMultiset.a(object);
                break;
            }
            default: {
                n = ImmutableSortedMultiset.g(object);
            }
        }
        return n;
    }
}
