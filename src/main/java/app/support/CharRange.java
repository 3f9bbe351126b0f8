package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class CharRange extends Range implements ClosedRange {
    static {
        new CharRange('\u0001', '\0');
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            if (isEmpty() && ((CharRange) obj).isEmpty()) {
                return true;
            }
            char start = this.first;
            CharRange charRange = (CharRange) obj;
            if (start == charRange.first && this.last == charRange.last) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Character.valueOf(this.last);
    }

    @Override
    public final Comparable getStart() {
        return Character.valueOf(this.first);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return Intrinsics.compare(this.first, this.last) > 0;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public CharRange(char start, char endInclusive) {
        super(start, endInclusive, 1);
    }
}
