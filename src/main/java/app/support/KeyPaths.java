/*
 * Holds two shared KeyStore2 constants built from short string keys.
 */
package app.support;

public abstract class KeyPaths {
    public static final KeyStore2 ANIMATION_KEY =
            KeyStore2.of("a");
    public static final KeyStore2 TRANSFORM_KEYS =
            KeyStore2.of("fc", "sc", "sw", "t");
}
