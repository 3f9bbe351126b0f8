package app.support;

import com.google.common.collect.BiMap;

import java.util.Collection;

public abstract class BiMapUtils {

  public static Collection getValues(BiMap map) {
    // A static entry point to values for callers holding a BiMap. This method makes no copy.
    return map.values();
  }
}
