package app.support;

/**
 * Carries two int constants, FIRST = 1 and SECOND = 2.
 */
public abstract class StateFlags {
   public static final int FIRST = 1;
   public static final int SECOND = 2;

   protected StateFlags() {
   }
}
