/*
 * Holds one shared ProtobufEncoder, built at class load from FolderSizeCalc.configurator.
 */
package app.support;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class ProtobufEncoders {
   public static final ProtobufEncoder encoder = ProtobufEncoder.builder().configureWith(FolderSizeCalc.configurator).build();
}
