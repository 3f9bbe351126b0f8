/*
 * Provides MessageInfo for protobuf-lite message classes through one shared INSTANCE. A class is
 * supported when it is GeneratedMessageLite or a subclass of it, and its info comes from
 * buildMessageInfo on that class's default instance.
 */
package app.support;

public class ProtoMessageInfoFactory implements MessageInfoFactory {

    public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory();

    @Override
    public boolean isSupported(Class relatedTypeName) {
        return (GeneratedMessageLite.class.isAssignableFrom(relatedTypeName));
    }

    @Override
    public MessageInfo messageInfoFor(Class messageType) {
        if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            try {
                return (MessageInfo) GeneratedMessageLite.getDefaultInstance(
                                messageType.asSubclass(GeneratedMessageLite.class))
                        .buildMessageInfo();
            } catch (Exception e) {
                // Any failure in getting the default instance or building its info is wrapped
                // together with the class name.
                throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
            }
        }
        // Classes outside GeneratedMessageLite are rejected.
        throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
    }

}
