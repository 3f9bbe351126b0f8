/*
 * Lazy split sequence over input that keeps input, a start index, a limit and a two-argument match
 * function. Each iterator() call builds a fresh SplitIterator over this object, so every pass
 * starts anew from the stored fields and nothing is computed until iteration begins.
 */
package app.support;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DelimitedSequence implements ItemCollection {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final Function2 getNextMatch;

    public DelimitedSequence(CharSequence input, int startIndex, int limit, Function2 getNextMatch) {
        // Rejects a null input before any field is stored.
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.getNextMatch = getNextMatch;
    }

    @Override
    public Iterator iterator() {
        return new SplitIterator(this);
    }
}
