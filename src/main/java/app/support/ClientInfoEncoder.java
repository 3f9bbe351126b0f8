/*
 * Serializes a client-info value through Firebase's encoder API by writing its clientType and
 * androidClientInfo fields under fixed names. The shared INSTANCE and the static descriptors are
 * reused on every call.
 */
package app.support;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor clientTypeDescriptor = FieldDescriptor.of("clientType");
    public static final FieldDescriptor androidClientInfoDescriptor = FieldDescriptor.of("androidClientInfo");

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        ClientInfoData clientInfo = (ClientInfoData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The value must be a ClientInfoValue, or this cast throws ClassCastException before
        // anything is written.
        ClientInfoValue clientInfoValue = (ClientInfoValue) clientInfo;
        objectEncoderContext.add(clientTypeDescriptor, clientInfoValue.clientType);
        objectEncoderContext.add(androidClientInfoDescriptor, clientInfoValue.androidClientInfo);
    }
}
