/*
 * Builds a composite message-info factory from two parts. The first is the built-in
 * ProtoMessageInfoFactory. The second is protobuf's DescriptorMessageInfoFactory, looked up by
 * reflection, or FALLBACK_FACTORY if that lookup fails. isProto2 reads the lowest bit of a
 * message's flags.
 */
package app.support;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ProtoFactory implements MarkerInterface22 {
    public static final MessageInfoFactory FALLBACK_FACTORY = new ThrowingFactory();
    public final MessageInfoFactory factory;

    public ProtoFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoFactory[] factories = new MessageInfoFactory[2];
        factories[0] = ProtoMessageInfoFactory.INSTANCE;
        MessageInfoFactory descriptorFactory;
        try {
            // Reflection lets construction succeed when the descriptor class is absent. Any
            // failure, in the class lookup, the method lookup or the getInstance call, selects the
            // fallback.
            descriptorFactory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance")
                    .invoke(null);
        } catch (Exception e) {
            descriptorFactory = FALLBACK_FACTORY;
        }
        factories[1] = descriptorFactory;
        CompositeInfoFactory compositeFactory = new CompositeInfoFactory(factories);
        Charset charset = ProtoInternal.charset;
        this.factory = compositeFactory;
    }

    public static boolean isProto2(MessageInfo messageInfo) {
        // Example: flags 5 has bit 0 set, so the inner value is 1 and the result is true; flags 4
        // gives 2 and false.
        return ((((RawMessageData) messageInfo).flags & 1) == 1 ? 1 : 2) == 1;
    }
}
