/*
 * Firebase ObjectEncoder that writes a connection record as two named fields, networkType then
 * mobileSubtype, after casting the record to ConnectionInfoValue. A ConnectionInfo of any other
 * class fails that cast. The shared INSTANCE and static descriptors let one stateless encoder be
 * registered once and reused.
 */
package app.support;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final FieldDescriptor MOBILE_SUBTYPE_FIELD = FieldDescriptor.of("mobileSubtype");
    public static final FieldDescriptor NETWORK_TYPE_FIELD = FieldDescriptor.of("networkType");
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        ConnectionInfo info = (ConnectionInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        ConnectionInfoValue value = (ConnectionInfoValue) info;
        context.add(NETWORK_TYPE_FIELD, value.networkType);
        context.add(MOBILE_SUBTYPE_FIELD, value.mobileSubtype);
    }
}
