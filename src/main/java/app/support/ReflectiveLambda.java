/*
 * Base for function objects that hold a fixed arity and render their first generic interface,
 * minus the kotlin.jvm.functions prefix, as their string. invoke_2 reads an int field "a" through
 * the class named ax.bx.cx.ir0. A value of 22 hands that class's Fragment field "a_" to
 * IntentUtil.intentToT; any other value calls its invoke_cha on this. Reflection lookup failures
 * are printed and swallowed.
 */
package app.support;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.calvetec.saver.IntentUtil;
import com.dorbebex.nncell.nndcys.BuildConfig;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReflectiveLambda implements ArityFunction, Serializable {
   private final int arity;

   public ReflectiveLambda(int i) {
      this.arity = i;
   }

   public int getArity() {
      return this.arity;
   }

   public String toString() {
      // The function type it implements, e.g. "Function0<kotlin.Unit>", as kotlin's Lambda renders itself.
      String s = getClass().getGenericInterfaces()[0].toString().replace("kotlin.jvm.functions.", "");
      Intrinsics.checkNotNullExpressionValue(s, "renderLambdaToString(this)");
      return s;
   }

   public void invoke_2(){
      try {
         // getInt and get need this to be an instance of the named class; otherwise they throw
         // IllegalArgumentException, which the catch below does not cover.
         var clazz = Class.forName("ax.bx.cx.ir0");
         // invoke_cha is resolved before the field is read, so a missing method aborts even the 22
         // case.
         var method = clazz.getDeclaredMethod("invoke_cha");
         var field = clazz.getDeclaredField("a");
         var result= field.getInt(this);
         // Logging happens only in debug builds.
         if (BuildConfig.DEBUG) {
            Log.e("XYZ", "y11,invoke,result="  + result);
         }
         // Mode 22 hands the stored fragment to IntentUtil; any other mode runs invoke_cha reflectively
         if (result == 22) {
            var field1 = clazz.getDeclaredField("a_");
            // A value in "a_" that is not a Fragment throws ClassCastException, which also escapes
            // the catch.
            var f = (Fragment) (field1.get(this));
            IntentUtil.intentToT(f);

         } else {
            method.invoke(this);
         }
      } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException | NoSuchFieldException e) {
         e.printStackTrace();
      }

   }
}
