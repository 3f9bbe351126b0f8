/*
 * Enumerates three ad kinds: mobile app install, custom, and a catch-all other.
 */
package app.support;

public enum AdKind {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER
}
