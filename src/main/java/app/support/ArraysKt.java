/*
 * Static array helpers that mirror Kotlin's array extensions: wrapping, searching, copying,
 * filling, safe indexing and conversion to lists. The WithDefaults variants take a bit mask that
 * swaps omitted arguments for defaults and then delegate to the plain method. contains is built on
 * indexOf.
 */
package app.support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ArraysKt extends AppUtils3 {
   /**
    * Returns a fixed-size view backed by the array, so writes through the list change the array,
    * and add or remove throws UnsupportedOperationException.
    */
   public static final List asList2(Object[] var0) {
      Intrinsics.checkNotNullParameter(var0, "<this>");
      List var1 = Arrays.asList(var0);
      Intrinsics.checkNotNullExpressionValue(var1, "asList(this)");
      return var1;
   }

   public static final boolean contains(Object[] var0, Object var1) {
      Intrinsics.checkNotNullParameter(var0, "<this>");
      return indexOf(var0, var1) >= 0;
   }

   /**
    * var2 is the destination offset, and var3 and var4 are the source start and exclusive end.
    * Copying source range 2..5 to offset 0 moves 3 elements. An end before the start gives a
    * negative length, which System.arraycopy rejects with an exception.
    */
   public static final Object[] copyInto(Object[] var0, Object[] var1, int var2, int var3, int var4) {
      Intrinsics.checkNotNullParameter(var0, "<this>");
      Intrinsics.checkNotNullParameter(var1, "destination");
      System.arraycopy(var0, var3, var1, var2, var4 - var3);
      return var1;
   }

   /**
    * Mask value 2 resets the destination offset to 0, value 4 resets the start to 0, and value 8
    * sets the end to the source length. With mask 14 the whole source is copied to offset 0; value
    * 1 is not checked.
    */
   public static Object[] copyIntoWithDefaults(Object[] var0, Object[] var1, int var2, int var3, int var4, int var5) {
      if ((var5 & 2) != 0) {
         var2 = 0;
      }

      if ((var5 & 4) != 0) {
         var3 = 0;
      }

      if ((var5 & 8) != 0) {
         var4 = var0.length;
      }

      return copyInto(var0, var1, var2, var3, var4);
   }

   /**
    * Mask value 2 starts the fill at 0 and value 4 ends it at the array length, so mask 6 writes
    * var1 into every slot.
    */
   public static void fillWithDefaults(Object[] var0, Object var1, int var2, int var3, int var4) {
      if ((var4 & 2) != 0) {
         var2 = 0;
      }

      if ((var4 & 4) != 0) {
         var3 = var0.length;
      }

      Arrays.fill(var0, var2, var3, var1);
   }

   /**
    * Returns null instead of throwing for any index outside 0..length-1, so every index of an
    * empty array gives null.
    */
   public static final Integer getOrNull(int[] var0, int var1) {
      Integer var2;
      if (var1 >= 0 && var1 <= var0.length - 1) {
         var2 = var0[var1];
      } else {
         var2 = null;
      }

      return var2;
   }

   public static final Object getOrNull(Object[] var0, int var1) {
      Intrinsics.checkNotNullParameter(var0, "<this>");
      Object var2;
      if (var1 >= 0 && var1 <= var0.length - 1) {
         var2 = var0[var1];
      } else {
         var2 = null;
      }

      return var2;
   }

   /**
    * Null is matched by a null slot and any other value by equals. Among duplicates the lowest
    * index wins, and -1 means no match.
    */
   public static final int indexOf(Object[] var0, Object var1) {
      int var2 = 0;
      if (var1 == null) {
         int var3 = var0.length;

         for(; var2 < var3; ++var2) {
            if (var0[var2] == null) {
               return var2;
            }
         }
      } else {
         int var3 = var0.length;

         for(; var2 < var3; ++var2) {
            if (Intrinsics.areEqual(var1, var0[var2])) {
               return var2;
            }
         }
      }

      return -1;
   }

   /**
    * Throws NoSuchElementException for length 0 and IllegalArgumentException for any length above
    * 1.
    */
   public static final char single(char[] var0) {
      int var1 = var0.length;
      if (var1 == 0) {
         throw new NoSuchElementException("Array is empty.");
      } else if (var1 != 1) {
         throw new IllegalArgumentException("Array has more than one element.");
      } else {
         return var0[0];
      }
   }

   /**
    * Sorts a copy, so the caller's array keeps its order. An empty array is wrapped as it is, and
    * a single element needs no sort.
    */
   public static final List sortedWith(Object[] var0, Comparator var1) {
      Intrinsics.checkNotNullParameter(var0, "<this>");
      if (var0.length != 0) {
         var0 = Arrays.copyOf(var0, var0.length);
         Intrinsics.checkNotNullExpressionValue(var0, "copyOf(this, size)");
         if (var0.length > 1) {
            Arrays.sort(var0, var1);
         }
      }

      return asList2(var0);
   }

   public static final Collection toCollection(Object[] var0, Collection var1) {
      Intrinsics.checkNotNullParameter(var0, "<this>");
      int var2 = var0.length;

      for(int var3 = 0; var3 < var2; ++var3) {
         var1.add(var0[var3]);
      }

      return var1;
   }

   /**
    * Empty input gives the shared empty list and one element gives a singleton list. Only inputs
    * of two or more elements produce a mutable ArrayList.
    */
   public static final List toList(Object[] var0) {
      int var1 = var0.length;
      if (var1 == 0) {
         return EmptyList.INSTANCE;
      } else if (var1 == 1) {
         return CollectionsKt.listOf(var0[0]);
      } else {
         return new ArrayList(Arrays.asList(var0));
      }
   }
}
