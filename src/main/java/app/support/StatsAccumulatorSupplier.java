/*
 * Supplier that creates a new, empty Guava StatsAccumulator on each get, for places that need a
 * factory rather than an instance. The seven shared constants differ only in index. Every index,
 * including any outside 0 to 6, yields the same kind of fresh accumulator.
 */
package app.support;

import com.google.common.math.StatsAccumulator;

import java.util.function.Supplier;

public final class StatsAccumulatorSupplier implements Supplier {
    /**
     * Shared constants that callers can reuse instead of constructing their own suppliers.
     */
    public static final StatsAccumulatorSupplier SLOT_0 = new StatsAccumulatorSupplier(0);
    public static final StatsAccumulatorSupplier SLOT_1 = new StatsAccumulatorSupplier(1);
    public static final StatsAccumulatorSupplier SLOT_2 = new StatsAccumulatorSupplier(2);
    public static final StatsAccumulatorSupplier SLOT_3 = new StatsAccumulatorSupplier(3);
    public static final StatsAccumulatorSupplier SLOT_4 = new StatsAccumulatorSupplier(4);
    public static final StatsAccumulatorSupplier SLOT_5 = new StatsAccumulatorSupplier(5);
    public static final StatsAccumulatorSupplier SLOT_6 = new StatsAccumulatorSupplier(6);
    public final int index;

    public StatsAccumulatorSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        // Every call allocates, so accumulators from two gets never share state.
        switch (this.index) {
            case 0: {
                return new StatsAccumulator();
            }
            case 1: {
                return new StatsAccumulator();
            }
            case 2: {
                return new StatsAccumulator();
            }
            case 3: {
                return new StatsAccumulator();
            }
            case 4: {
                return new StatsAccumulator();
            }
            case 5: {
                return new StatsAccumulator();
            }
        }
        return new StatsAccumulator();
    }
}
