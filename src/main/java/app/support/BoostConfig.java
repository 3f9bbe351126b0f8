/*
 * Function object whose result depends on a switch id fixed at construction. Ids 0, 1 and 6 return
 * a new Handler bound to the main looper, and every other id returns Unit. Shared constants exist
 * for ids 0 through 29 except 11. invoke may be called any number of times, and each call that
 * yields a Handler builds a fresh one.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BoostConfig extends ReflectiveLambda implements Function0 {
   public final int switchId;
   public static final BoostConfig CONFIG_0 = new BoostConfig(0);
   public static final BoostConfig CONFIG_1 = new BoostConfig(1);
   public static final BoostConfig CONFIG_2 = new BoostConfig(2);
   public static final BoostConfig CONFIG_3 = new BoostConfig(3);
   public static final BoostConfig CONFIG_4 = new BoostConfig(4);
   public static final BoostConfig CONFIG_5 = new BoostConfig(5);
   public static final BoostConfig CONFIG_6 = new BoostConfig(6);
   public static final BoostConfig CONFIG_7 = new BoostConfig(7);
   public static final BoostConfig CONFIG_8 = new BoostConfig(8);
   public static final BoostConfig CONFIG_9 = new BoostConfig(9);
   public static final BoostConfig CONFIG_10 = new BoostConfig(10);
   /**
    * No constant exists for id 11. An instance built with 11, or with any id the switch does not
    * list, returns Unit.
    */
   public static final BoostConfig CONFIG_12 = new BoostConfig(12);
   public static final BoostConfig CONFIG_13 = new BoostConfig(13);
   public static final BoostConfig CONFIG_14 = new BoostConfig(14);
   public static final BoostConfig CONFIG_15 = new BoostConfig(15);
   public static final BoostConfig CONFIG_16 = new BoostConfig(16);
   public static final BoostConfig CONFIG_17 = new BoostConfig(17);
   public static final BoostConfig CONFIG_18 = new BoostConfig(18);
   public static final BoostConfig CONFIG_19 = new BoostConfig(19);
   public static final BoostConfig CONFIG_20 = new BoostConfig(20);
   public static final BoostConfig CONFIG_21 = new BoostConfig(21);
   public static final BoostConfig CONFIG_22 = new BoostConfig(22);
   public static final BoostConfig CONFIG_23 = new BoostConfig(23);
   public static final BoostConfig CONFIG_24 = new BoostConfig(24);
   public static final BoostConfig CONFIG_25 = new BoostConfig(25);
   public static final BoostConfig CONFIG_26 = new BoostConfig(26);
   public static final BoostConfig CONFIG_27 = new BoostConfig(27);
   public static final BoostConfig CONFIG_28 = new BoostConfig(28);
   public static final BoostConfig CONFIG_29 = new BoostConfig(29);

   /**
    * The superclass receives 0, and behaviour depends on the switch id alone.
    */
   public BoostConfig(int var1) {
      super(0);
      this.switchId = var1;
   }

   @Override
   public Object invoke() {
      switch (this.switchId) {
         case 0:
            return this.createHandler();
         case 1:
            return this.createHandler();
         case 2:
            return Unit.INSTANCE;
         case 3:
            return Unit.INSTANCE;
         case 4:
            return Unit.INSTANCE;
         case 5:
            return Unit.INSTANCE;
         case 6:
            // Id 6 reaches createHandler's default branch, which also uses the main looper, so ids
            // 0, 1 and 6 behave the same.
            return this.createHandler();
         case 7:
            return Unit.INSTANCE;
         case 8:
            return Unit.INSTANCE;
         case 9:
            return Unit.INSTANCE;
         case 10:
            return Unit.INSTANCE;
         case 11:
            return Unit.INSTANCE;
         case 12:
            return Unit.INSTANCE;
         case 13:
            return Unit.INSTANCE;
         case 14:
            return Unit.INSTANCE;
         case 15:
            return Unit.INSTANCE;
         case 16:
            return Unit.INSTANCE;
         case 17:
            return Unit.INSTANCE;
         case 18:
            return Unit.INSTANCE;
         case 19:
            return Unit.INSTANCE;
         case 20:
            return Unit.INSTANCE;
         case 21:
            return Unit.INSTANCE;
         case 22:
            return Unit.INSTANCE;
         case 23:
            return Unit.INSTANCE;
         case 24:
            return Unit.INSTANCE;
         case 25:
            return Unit.INSTANCE;
         case 26:
            return Unit.INSTANCE;
         case 27:
            return Unit.INSTANCE;
         case 28:
            return Unit.INSTANCE;
         default:
            return Unit.INSTANCE;
      }
   }

   /**
    * Every branch builds a new Handler on Looper.getMainLooper(), so work posted to it runs on the
    * main thread whatever the id.
    */
   public Handler createHandler() {
      switch(this.switchId) {
         case 0:
            return new Handler(Looper.getMainLooper());
         case 1:
            return new Handler(Looper.getMainLooper());
         default:
            return new Handler(Looper.getMainLooper());
      }
   }
}
