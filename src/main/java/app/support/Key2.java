package app.support;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key used to identify a resource.
 */
public interface Key2 {
  /**
   * Charset for turning key strings into bytes before they are fed to the digest.
   */
  Charset CHARSET = Charset.forName("UTF-8");

  /**
   * Adds the identifying data of this key to the given digest.
   */
  void updateDigest(MessageDigest messageDigest);

  /**
   * Equal keys must also return equal hashCode values.
   */
  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
