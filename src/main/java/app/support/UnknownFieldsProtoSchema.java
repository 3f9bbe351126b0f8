/*
 * Message schema for a lite protobuf message. Hashing, equality and size read only the message's
 * unknownFields, while merging goes through the extension schema and a shared helper. Serialized
 * size is stored on the field set after the first walk, and later calls return the stored value.
 */
package app.support;

import java.util.Objects;

public final class UnknownFieldsProtoSchema implements ProtoSchema {
    public final com.google.protobuf.f extensionSchema;
    public final MessageFieldSchema fieldInfoFactory;
    public final ProtoMessage messageFactory;

    public UnknownFieldsProtoSchema(com.google.protobuf.f extensionSchema, MessageFieldSchema fieldInfoFactory, ProtoMessage messageFactory) {
        this.extensionSchema = extensionSchema;
        // Only the field-info factory must be non-null here; the other two are not checked until
        // used.
        this.fieldInfoFactory = (MessageFieldSchema) Objects.requireNonNull(fieldInfoFactory);
        this.messageFactory = messageFactory;
    }

    @Override
    public int computeHash(Object message) {
        // The cast makes the extension schema's type a precondition; any other implementation
        // fails here before the hash is taken.
        Objects.requireNonNull((LiteUnknownFieldHandler) this.extensionSchema);
        return ((LiteMessage) message).unknownFields.hashCode();
    }

    @Override
    public Object newInstance() {
        // New instances come from a fresh builder, built partially so required fields need not be
        // set.
        return this.messageFactory.newBuilderForType().buildPartial();
    }

    @Override
    public void writeTo(Object message, TypedHolder typedHolder) {
        this.fieldInfoFactory.fieldsOf(message);
        throw null;
    }

    @Override
    public void mergeFromStream(Object message, ProtoReader protoReader, ExtensionLookup extensionLookup) {
        this.extensionSchema.b(message);
        Objects.requireNonNull(this.fieldInfoFactory);
        MessageSupport.checkMessage(message);
        throw null;
    }

    @Override
    public void mergeFromBytes(Object message, byte[] bytes, int position, int limit, ProtoOptions protoOptions) {
        LiteMessage liteMessage = (LiteMessage) message;
        // When unknownFields is still the shared static g.a, it is swapped for the result of g.e()
        // first, so this message no longer holds that shared instance.
        if (liteMessage.unknownFields == com.google.protobuf.g.a) {
            liteMessage.unknownFields = com.google.protobuf.g.e();
        }
        MessageSupport.checkMessage(message);
        throw null;
    }

    @Override
    public boolean isEqual(Object message, Object other) {
        Objects.requireNonNull((LiteUnknownFieldHandler) this.extensionSchema);
        com.google.protobuf.g unknownFields = ((LiteMessage) message).unknownFields;
        Objects.requireNonNull((LiteUnknownFieldHandler) this.extensionSchema);
        // Equality rests on the unknown field sets alone; a message that is not a LiteMessage
        // fails the casts on either side.
        if (!unknownFields.equals(((LiteMessage) other).unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public void mergeInto(Object message, Object other) {
        // Merging is handed to the shared helper together with the extension schema.
        SchemaHelpers.mergeFields(this.extensionSchema, message, other);
    }

    @Override
    public int getSerializedSize(Object message) {
        Objects.requireNonNull((LiteUnknownFieldHandler) this.extensionSchema);
        com.google.protobuf.g fields = ((LiteMessage) message).unknownFields;
        // A value other than -1 was stored by an earlier call and is returned without walking the
        // entries.
        int size = fields.b;
        if (size != -1) {
            return size + 0;
        }
        int total = 0;
        for (int index = 0; index < fields.a_4; index++) {
            // The unsigned shift by 3 drops the low wire-type bits of a protobuf tag and leaves
            // the field number; for example, a tag of 42 gives field 5.
            int fieldNumber = fields.a_5[index] >>> 3;
            ByteSequence byteSequence = (ByteSequence) fields.a_6[index];
            // each entry is sized as a group holding tags 1, 2 and 3
            int groupTags = WireSizes.tagSize(1) * 2;
            int withNumber = WireSizes.uint32FieldSize(2, fieldNumber) + groupTags;
            total += WireSizes.bytesFieldSize(3, byteSequence) + withNumber;
        }
        // Stored so the next call takes the early return.
        fields.b = total;
        return total + 0;
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.fieldInfoFactory.fieldsOf(message);
        throw null;
    }

    @Override
    public void makeImmutable(Object message) {
        Objects.requireNonNull((LiteUnknownFieldHandler) this.extensionSchema);
        ((LiteMessage) message).unknownFields.a_7 = false;
        this.fieldInfoFactory.fieldsOf(message);
        throw null;
    }
}
