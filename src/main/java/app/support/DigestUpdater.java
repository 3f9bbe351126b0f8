package app.support;

import java.security.MessageDigest;

/**
 * Writes data identifying a value into a message digest.
 */
public interface DigestUpdater {
  /**
   * Updates messageDigest without resetting it, so several calls add up to one hash.
   */
  void updateDigest(byte[] dataToUpdate, Object value, MessageDigest messageDigest);
}
