/*
 * Firebase ObjectEncoder that writes a NamedItemList as two fields: its name as logSource (tag 1)
 * and its items as logEventDropped (tag 2).
 */
package app.support;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder instance = new LogEventEncoder();
    public static final FieldDescriptor logSourceDescriptor;
    public static final FieldDescriptor logEventDroppedDescriptor;

    static {
        // Both descriptors are built once, at class load, and shared by every encode call on the
        // singleton instance.
        logSourceDescriptor = IntArrays.withTag(1, FieldDescriptor.builder("logSource"));
        logEventDroppedDescriptor = IntArrays.withTag(2, FieldDescriptor.builder("logEventDropped"));
    }


    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // Throws ClassCastException unless obj is a NamedItemList and obj2 is an
        // ObjectEncoderContext.
        NamedItemList logEventDropped = (NamedItemList) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(logSourceDescriptor, logEventDropped.name);
        objectEncoderContext.add(logEventDroppedDescriptor, logEventDropped.items);
    }
}
