/*
 * Two-way lookup between Priority constants and integer codes, built once in the static block:
 * DEFAULT is 0, VERY_LOW 1 and HIGHEST 2. An unmapped Priority throws IllegalStateException, and
 * an unknown code throws IllegalArgumentException.
 */
package app.support;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {
  public static HashMap<Priority, Integer> valueByPriority = new HashMap<>();
  public static SparseArray<Priority> priorityByValue = new SparseArray<>();

  static {
    valueByPriority.put(Priority.DEFAULT, 0);
    valueByPriority.put(Priority.VERY_LOW, 1);
    valueByPriority.put(Priority.HIGHEST, 2);

    // The reverse table is derived from the forward map, so the two stay consistent. HashMap order
    // is arbitrary, but SparseArray.append still places out-of-order keys correctly.
    for (final Priority priority : valueByPriority.keySet()) {
      final int priorityValue = valueByPriority.get(priority);
      priorityByValue.append(priorityValue, priority);
    }
  }

  public static int getPriorityValue(final Priority priority) {

    // Kept as Integer and checked for null before unboxing, so a missing key gives the explicit
    // exception rather than a NullPointerException.
    Integer priorityValue = valueByPriority.get(priority);

    if (priorityValue == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    return priorityValue;
  }

  public static Priority getPriorityFromValue(int priorityValue) {
    Priority priority = priorityByValue.get(priorityValue);

    if (priority == null) {
      throw new IllegalArgumentException("Unknown Priority for value " + priorityValue);
    }

    return priority;
  }
}
