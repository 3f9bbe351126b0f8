package app.support;

/**
 * Carries two int constants, FIRST = 1 and SECOND = 2. Every subclass is built with a null name
 * and ordinal 0.
 */
public abstract class StateFlags extends Enum {
   public static final int FIRST = 1;
   public static final int SECOND = 2;

   protected StateFlags() {
      super(null, 0);
   }
}
