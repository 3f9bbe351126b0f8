/*
 * Firebase ObjectEncoder that writes a TimestampedValue as two fields: its timestamp under
 * eventsDroppedCount, built with tag 1, and its value under reason, built with tag 3. INSTANCE is
 * one shared encoder with no state.
 */
package app.support;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class EventsDroppedEncoder implements ObjectEncoder {
   public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
   public static final FieldDescriptor eventsDroppedCountField = StringFormatter.buildWithTag(1, FieldDescriptor.builder("eventsDroppedCount"));
   public static final FieldDescriptor reasonField = StringFormatter.buildWithTag(3, FieldDescriptor.builder("reason"));

   /**
    * Both arguments are cast without checks, so any other argument types throw ClassCastException.
    */
   public void encode(Object obj, Object encoderContext) throws IOException {
      TimestampedValue value = (TimestampedValue) obj;
      ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
      context.add(eventsDroppedCountField, value.timestamp);
      context.add(reasonField, value.value);
   }
}
