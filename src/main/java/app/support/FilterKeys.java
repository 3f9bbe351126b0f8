/*
 * Holds one shared Lookup built from the three keys nm, hd and it.
 */
package app.support;

public abstract class FilterKeys {
  public static final Lookup KEYS = Lookup.of("nm", "hd", "it");

}
