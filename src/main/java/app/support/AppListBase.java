/*
 * Declares an empty subtype of AppListMarker, adding no members of its own.
 */
package app.support;

public interface AppListBase extends AppListMarker {
}
