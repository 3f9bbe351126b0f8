/*
 * Static helpers that each forward to the same-named view of a Guava SortedMapDifference and
 * return it as a plain Map.
 */
package app.support;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

public abstract class MapDifferenceUtils {

   public static Map entriesDiffering(SortedMapDifference sortedMapDifference) {
      // Each value here pairs the left and right value for a key whose values differ.
      return sortedMapDifference.entriesDiffering();
   }

   public static Map entriesInCommon(SortedMapDifference sortedMapDifference) {
      return sortedMapDifference.entriesInCommon();
   }

   public static Map entriesOnlyOnLeft(SortedMapDifference sortedMapDifference) {
      return sortedMapDifference.entriesOnlyOnLeft();
   }

   public static Map entriesOnlyOnRight(SortedMapDifference sortedMapDifference) {
      return sortedMapDifference.entriesOnlyOnRight();
   }
}
