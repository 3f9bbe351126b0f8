/*
 * Joins ViewUpdater and Content into one type without adding members.
 */
package app.support;

public interface ContentViewUpdater extends ViewUpdater, Content {
}
