/*
 * Finds the first place at or after a start index where any string from a delimiter list occurs in
 * a character sequence. It returns the match's index and the matched delimiter's length as a Pair,
 * or null when nothing matches. A case-sensitive search for a single delimiter goes through
 * indexOf; every other case scans position by position and tests each delimiter in list order.
 */
package app.support;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class AnyOfSearchFunction extends Lambda<Object> implements BinaryFunction {
    /**
     * Delimiters are tested in list order, so at a given position an earlier entry wins over a
     * later one that also matches there.
     */
    public final List delimiters;
    public final boolean ignoreCase;

    public AnyOfSearchFunction(List list, boolean z) {
        super(2);
        this.delimiters = list;
        this.ignoreCase = z;
    }

    @Override
    public Object invoke(Object receiver, Object start) {
        CharSequence charSequence = (CharSequence) receiver;
        int i2 = ((Number) start).intValue();
        Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
        List delimiters2 = this.delimiters;
        boolean ignoreCase2 = this.ignoreCase;
        Pair result = null;
        Pair match;
        search: {
            // Only the single-delimiter, case-sensitive case takes this shortcut; ignoreCase or
            // several delimiters fall through to the scan below.
            if (!ignoreCase2 && delimiters2.size() == 1) {
                int size = delimiters2.size();
                if (size == 0) {
                    throw new NoSuchElementException("List is empty.");
                }
                if (size != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }
                String delimiter = (String) delimiters2.get(0);
                int index = StringsKt.indexOf(charSequence, delimiter, i2, false);
                if (index >= 0) {
                    match = new Pair(Integer.valueOf(index), delimiter);
                } else {
                    match = null;
                }
            } else {
                // A negative start is clamped to 0, and the range runs up to and including
                // length(); a start beyond length() gives an empty range and a null result.
                IntProgression intRange = new IntRange(i2 = i2 < 0 ? 0 : i2, charSequence.length());
                int last = intRange.getLast();
                int step = intRange.getStep();
                if ((step > 0 && i2 <= last) || (step < 0 && last <= i2)) {
                    while (true) {
                        Iterator it = delimiters2.iterator();
                        String found = null;
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            boolean matches;
                            if (charSequence instanceof String) {
                                matches = StringsKt.regionMatches(str, 0, (String) charSequence, i2, str.length(), ignoreCase2);
                            } else {
                                matches = StringsKt.regionMatchesImpl(str, 0, charSequence, i2, str.length(), ignoreCase2);
                            }
                            if (matches) {
                                found = str;
                                break;
                            }
                        }
                        if (found != null) {
                            // Example: in "a,b;c" with delimiters [",", ";"] and start 2, position
                            // 2 matches neither, then position 3 matches ";", giving index 3.
                            match = new Pair(Integer.valueOf(i2), found);
                            break search;
                        }
                        if (i2 == last) {
                            break;
                        }
                        i2 += step;
                    }
                    match = null;
                } else {
                    match = null;
                }
            }
        }
        if (match != null) {
            // The pair is rebuilt to carry the delimiter's length instead of the string, so the
            // example above returns (3, 1).
            result = new Pair(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length()));
        }
        return result;
    }
}
