/*
 * Carries an AppKey's label and applicationId through Java serialization. readResolve replaces the
 * deserialized object with a new AppKey, so readers get an AppKey and never this class.
 */
package app.support;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * The serialized form of an AppKey: reading it back gives an AppKey with the same label and
 * applicationId.
 */
public final class SerializedAppKey implements Serializable {

   private static final long serialVersionUID = 1L;
   public final String label;
   public final String applicationId;

   public SerializedAppKey(String label, String applicationId) {
      this.label = label;
      this.applicationId = applicationId;
   }

   private Object readResolve() throws ObjectStreamException {
      return new AppKey(this.label, this.applicationId);
   }
}
