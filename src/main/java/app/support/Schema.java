/*
 * Declares, as one interface, how to size, write, merge from a reader or a byte range, compare,
 * hash, create, check and freeze messages of a single type, with every message passed as a plain
 * Object.
 */
package app.support;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Serialization, merging and comparison operations for one message type.
 */
public interface Schema {

  int getSerializedSize(Object message);

  void writeTo(Object message, TypedHolder writer) throws IOException;

  void mergeFromStream(
      Object message, ProtoReader reader, ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException;

  /**
   * Merges length bytes of input, beginning at offset, into message.
   */
  void mergeFromBytes(
      Object message, byte[] input, int offset, int length, ProtoOptions options)
      throws InvalidProtocolBufferException;

  boolean isEqual(Object first, Object second);

  void mergeInto(Object to, Object from);

  int computeHash(Object field);

  Object newInstance();

  boolean isInitialized(Object fullMessageType);

  void makeImmutable(Object message);

}
