/*
 * Holds one concurrent map shared across the process; ConcurrentHashMap rejects null keys and
 * values.
 */
package app.support;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class Registry  {
   public static final ConcurrentMap cache = new ConcurrentHashMap<Object,Object>();

}
