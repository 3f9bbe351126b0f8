/*
 * A closed integer range with step 1 covering first to last inclusive. Any range whose first is
 * greater than its last is empty.
 */
package app.support;

public final class IntRange extends SteppedIntRange implements ClosedInterval {
    public static final Logger2 Companion = new Logger2(null, 18);
    /**
     * 1..0 is empty because 1 > 0, and by equals it matches every other empty range.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int i, int i2) {
        super(i, i2, 1);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, for example 5..2 equals 1..0;
            // otherwise both bounds must match.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange intRange = (IntRange) obj;
                if (!(this.first == intRange.first && super.last == intRange.last)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public Integer getEndInclusive() {
        return super.last;
    }

    @Override
    public Integer getStart() {
        return this.first;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        if (isEmpty()) {
            return -1;
        }
        // For 2..5 this gives 2*31+5 = 67.
        return (this.first * 31) + super.last;
    }

    @Override
    public boolean isEmpty() {
        return this.first > super.last;
    }

    @Override
    public String toString() {
        // Empty ranges still print their own bounds, so EMPTY prints 1..0.
        return this.first + ".." + super.last;
    }

    /**
     * For an empty range no i can satisfy both checks, so the result is always false.
     */
    public boolean contains(int i) {
        return this.first <= i && i <= super.last;
    }
}
