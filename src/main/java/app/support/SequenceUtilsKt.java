/*
 * Holds static helpers over ItemCollection. filter, map and sorted only build wrapper objects
 * around the receiver and do not iterate it here. toList, toMutableList and firstOrNull are the
 * helpers that pull items.
 */
package app.support;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SequenceUtilsKt extends SequenceBase {

  public static final List toList(ItemCollection $this$toList) {
    // optimizeReadOnlyList returns the shared empty list for zero items and a single-element list
    // for one item; otherwise it keeps the copied list.
    return CollectionsKt.optimizeReadOnlyList(toMutableList($this$toList));
  }

  /**
   * Copies the items in iteration order into a fresh ArrayList that the caller owns; an empty
   * collection gives an empty list.
   */
  public static final List toMutableList(ItemCollection $this$toMutableList) {
    Intrinsics.checkNotNullParameter($this$toMutableList, "<this>");
    ArrayList result = new ArrayList();
    Iterator iterator = $this$toMutableList
            .iterator();
    while (iterator.hasNext()) {
      Object ele = iterator.next();
      result.add(ele);
    }
    return result;
  }

  public static final Object firstOrNull(ItemCollection $this$firstOrNull) {
    // The cast requires the receiver to be a FilteringSequence, such as a result of filter or map;
    // any other ItemCollection throws ClassCastException.
    FilteringIterator iterator = new FilteringIterator((FilteringSequence) $this$firstOrNull);
    return iterator
            .hasNext() ? iterator.next() : null;
  }

  public static final ItemCollection filter(ItemCollection $this$filter, UnaryFunction predicate) {
    Intrinsics.checkNotNullParameter(predicate, "predicate");
    return new FilteringSequence($this$filter, true, predicate);
  }

  public static final ItemCollection map(
          final ItemCollection $this$map,
          final UnaryFunction transform) {
    Intrinsics.checkNotNullParameter(transform, "transform");
    // The mapped LazySequence is wrapped in a FilteringSequence with flag false and IS_NULL_CHECK,
    // so the result is a FilteringSequence that firstOrNull accepts.
    return new FilteringSequence(
            new LazySequence($this$map, transform),
            false,
            ConfigLambda.IS_NULL_CHECK
    );
  }

  public static final ItemCollection sorted(ItemCollection $this$sorted, Comparator comparator) {
    return new LazySequence($this$sorted, comparator);
  }
}
