/*
 * Holds one shared KeyStore2 built from the keys "nm", "r" and "hd".
 */
package app.support;

public abstract class ResultKeys {

    public static final KeyStore2 KEYS = KeyStore2.of("nm", "r", "hd");

}
