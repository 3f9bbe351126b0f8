/*
 * Key that extends another Key2 with an int: equality needs both the int and the wrapped key to
 * match, hashCode combines them through Objects2.hash, and the digest takes the wrapped key's
 * bytes first, then the int.
 */
package app.support;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKey implements Key2 {
   public final Key2 key;
   public final int value;

   @Override
   public void updateDigest(MessageDigest messageDigest) {
      this.key.updateDigest(messageDigest);
      // The int is written as four big-endian bytes, ByteBuffer's default order; 258 adds 00 00 01
      // 02.
      messageDigest.update(ByteBuffer.allocate(4).putInt(this.value).array());
   }

   @Override
   public boolean equals(Object object) {
      if (object instanceof IntKey) {
         IntKey intKey = (IntKey)object;
         if (this.value == intKey.value && this.key.equals(intKey.key)) {
            return true;
         }
         return false;
      }
      return false;
   }

   public IntKey(int value, Key2 key) {
      this.value = value;
      this.key = key;
   }

   @Override
   public int hashCode() {
      return Objects2.hash(this.key, this.value);
   }
}
