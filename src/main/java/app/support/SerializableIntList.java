/*
 * An IntIterable with no state of its own: each nextBits and nextInt overload forwards to
 * IntIterable.defaultInstance, and serialization writes SerializationProxy.INSTANCE in its place.
 */
package app.support;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializableIntList extends IntIterable implements Serializable {

   public SerializableIntList(DefaultConstructorMarker marker) {}

   /**
    * Java serialization calls writeReplace, so the stream holds the proxy rather than this object.
    */
   private final Object writeReplace() {
      return SerializationProxy.INSTANCE;
   }

   @Override
   public int nextBits(int bitCount) {
      return IntIterable.defaultInstance.nextBits(bitCount);
   }

   @Override
   public int nextInt() {
      return IntIterable.defaultInstance.nextInt();
   }

   @Override
   public int nextInt(int until) {
      return IntIterable.defaultInstance.nextInt(until);
   }

   @Override
   public int nextInt(int from, int until) {
      return IntIterable.defaultInstance.nextInt(from, until);
   }
}
