/*
 * Provides one shared Digestible that writes nothing into a digest, so it leaves any hash
 * unchanged.
 */
package app.support;

import java.security.MessageDigest;

public final class EmptySignature implements Digestible {

  @Override
  public void updateDigest(MessageDigest messageDigest) {}

  @Override
  public String toString() {
    return "EmptySignature";
  }

  public static final EmptySignature INSTANCE = new EmptySignature();
}
