/*
 * Iterates chars from first toward last by a signed step, boxing each one as a Character. The
 * constructor uses the step's sign to decide whether the range is empty. next() detects the end
 * only when the current value equals end, so end must be reachable from first in whole steps.
 */
package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class CharRangeIterator implements Iterator, Tagged5 {
   public final int step;
   public final int end;
   public boolean hasMore;
   public int nextValue;

   public CharRangeIterator(char first, char last, int step) {
      this.step = step;
      this.end = last;
      boolean booleanVal;
      // A positive step needs first <= last, and any other step needs first >= last; otherwise the
      // iterator starts exhausted.
      if (this.step > 0) {
         booleanVal = Intrinsics.compare(first, last) <= 0;
      } else {
         booleanVal = Intrinsics.compare(first, last) >= 0;
      }

      this.hasMore = booleanVal;
      // For an empty range nextValue is set to end with hasMore false, so the first next() call
      // throws.
      this.nextValue = !this.hasMore ? this.end : first;
   }

   @Override
   public boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public Object next() {
      int current = this.nextValue;
      // The last value is returned once. For 'a' to 'e' with step 2 the calls return a, c, e; the
      // call that returns 'e' clears hasMore instead of stepping, and a further call throws.
      if (current == this.end) {
         if (this.hasMore) {
            this.hasMore = false;
         } else {
            throw new NoSuchElementException();
         }
      } else {
         this.nextValue += this.step;
      }

      return Character.valueOf((char) current);
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
