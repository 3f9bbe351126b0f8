/*
 * Immutable serializable key made of a required application id and an optional label, where an
 * empty label is stored as null so both forms compare and hash alike; serialization writes a
 * SerializedAppKey in its place.
 */
package app.support;

import java.io.ObjectStreamException;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class AppKey implements Serializable {

   private static final long serialVersionUID = 1L;
   public final String applicationId;
   public final String label;

   public AppKey(String text, String applicationId) {
      Intrinsics.checkNotNull(applicationId, "applicationId");
      this.applicationId = applicationId;
      // When DeviceState.isNullOrEmpty accepts the text, the label is stored as null instead.
      boolean isEmpty = DeviceState.isNullOrEmpty(text);
      String labelValue = text;
      if (isEmpty) {
         labelValue = null;
      }
      this.label = labelValue;
   }

   private final Object writeReplace() throws ObjectStreamException {
      return new SerializedAppKey(this.label, this.applicationId);
   }

   public boolean equals(Object obj) {
      if (obj instanceof AppKey) {
         return Intrinsics.areEqual(((AppKey) obj).label, this.label) && Intrinsics.areEqual(((AppKey) obj).applicationId, this.applicationId);
      }
      return false;
   }

   public int hashCode() {
      String label = this.label;
      // A null label contributes 0, so the hash reduces to the application id hash alone.
      return (label == null ? 0 : label.hashCode()) ^ this.applicationId.hashCode();
   }
}
