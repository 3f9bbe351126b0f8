/*
 * ObjIntConsumer that feeds int values into a Guava StatsAccumulator, with two shared instances.
 */
package app.support;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjIntConsumer;

/**
 * Adds each int value to the given {@link StatsAccumulator}.
 */
public final class StatsAccumulatorAdder implements ObjIntConsumer {

   public static final StatsAccumulatorAdder ADD_INT = new StatsAccumulatorAdder(0);
   public static final StatsAccumulatorAdder ADD_INT_ALT = new StatsAccumulatorAdder(1);
   public final int kind;

   public StatsAccumulatorAdder(int kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object accumulator, int value) {
      // Only a default case exists, so every kind, including both shared instances, adds the value
      // the same way.
      switch (this.kind) {
         default:
            ((StatsAccumulator) accumulator).add(value);
      }
   }
}
