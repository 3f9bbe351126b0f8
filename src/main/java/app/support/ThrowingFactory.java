/*
 * b answers false for every class, and a throws IllegalStateException for every class passed to
 * it.
 */
package app.support;

import app.support.wa1;
import app.support.xa1;

public final class ThrowingFactory implements xa1 {
   public boolean b(Class clazz) {
      return false;
   }

   public wa1 a(Class clazz) {
      throw new IllegalStateException("This should never be called.");
   }
}
