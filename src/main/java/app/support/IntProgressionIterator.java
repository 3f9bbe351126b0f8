/*
 * Iterates an arithmetic int progression from first toward end in increments of step, including
 * end. It stops only when a returned value equals end, so end should be reachable from first in
 * whole steps. For example, 1 to 7 with step 3 yields 1, 4, 7.
 */
package app.support;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
  public final int step;
  public final int end;

  public boolean hasNextValue;
  public int next;

  public IntProgressionIterator(final int first, final int end, final int step) {
    this.step = step;
    this.end = end;
    if (step > 0) {
      this.hasNextValue = first <= end;
    } else {
      this.hasNextValue = first >= end;
    }
    // An empty range, such as 5 to 1 with step 1, stores end and reports no values.
    this.next = !this.hasNextValue ? end : first;
  }

  @Override
  public boolean hasNext() {
    return this.hasNextValue;
  }

  @Override
  public int nextInt() {
    final int value = this.next;
    if (value == end) {
      if (!hasNextValue) throw new NoSuchElementException();
      this.hasNextValue = false;
    } else {
      this.next = value + this.step;
    }
    return value;
  }
}
