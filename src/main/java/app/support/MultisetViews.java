/*
 * Returns a SortedMultiset's elementSet_3 result, typed either as a plain Set or as a SortedSet.
 */
package app.support;

import com.google.common.collect.SortedMultiset;

import java.util.Set;
import java.util.SortedSet;

public abstract class MultisetViews {
   public static Set asSet(SortedMultiset sortedMultiset) {
      return sortedMultiset.elementSet_3();
   }

   public static SortedSet asSortedSet(SortedMultiset sortedMultiset) {
      return sortedMultiset.elementSet_3();
   }
}
