/*
 * Interface that only extends LoadCallback and adds no members.
 */
package app.support;

public interface SearchCallbacks extends LoadCallback {
}
