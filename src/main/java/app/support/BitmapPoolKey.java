/*
 * Key that describes a bitmap by width, height and config and compares by those three fields. When
 * completed, it offers itself back to the pool it was built with.
 */
package app.support;

import android.graphics.Bitmap;

public class BitmapPoolKey implements OnCompleteListener2 {
   public int height;
   public Bitmap.Config config;
   public int width;
   public final AnimatableValue pool;

   public BitmapPoolKey(AnimatableValue var1) {
      this.pool = var1;
   }

   public boolean equals(Object var1) {
      boolean var2 = false;
      if (var1 instanceof BitmapPoolKey) {
         BitmapPoolKey var3 = (BitmapPoolKey)var1;
         if (this.width == var3.width && this.height == var3.height && this.config == var3.config) {
            var2 = true;
         }
      }

      return var2;
   }

   /**
    * Folds width and height with factor 31, then adds the config hash, counting a null config as
    * 0. For example, width 2 and height 3 give (2*31+3)*31 = 2015 plus the config hash.
    */
   public int hashCode() {
      Bitmap.Config var1 = this.config;
      int var2 = (this.width * 31 + this.height) * 31;
      int var3;
      if (var1 != null) {
         var3 = var1.hashCode();
      } else {
         var3 = 0;
      }

      return var2 + var3;
   }

   @Override
   public void onComplete() {
      // Hands this key back to its pool. Its fields are left as they are and are not cleared here.
      this.pool.offer(this);
   }

   public String toString() {
      return KeyStore2.describe(this.width, this.height, this.config);
   }
}
