/*
 * Adapter that adds a long value to a Guava StatsAccumulator, for use wherever an ObjLongConsumer
 * is expected.
 */
package app.support;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjLongConsumer;

public final class StatsAccumulatorConsumer implements ObjLongConsumer {
    public static final StatsAccumulatorConsumer ACCUMULATOR = new StatsAccumulatorConsumer(0);
    public static final StatsAccumulatorConsumer ACCUMULATOR_ALT = new StatsAccumulatorConsumer(1);
    public final int kind;

    public StatsAccumulatorConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj, long j) {
        // The switch has only a default branch, so both constants add the value in the same way,
        // whatever kind holds.
        switch (this.kind) {
            default:
                ((StatsAccumulator) obj).add(j);
                return;
        }
    }
}
