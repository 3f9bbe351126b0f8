/*
 * Returns whatever a() yields on the given instance, typed as a Collection.
 */
package app.support;

import java.util.Collection;

public abstract class CollectionHelper {
  public static Collection toCollection(com.applovin.exoplayer2.common.a.h _this) {
    return _this.a();
  }
}
