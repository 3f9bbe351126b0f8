/*
 * Row events: a selection and a check toggle, each given the item and its position.
 */
package app.support;

/** Hears what happens to the rows of an app or notification list. */
public interface AppStatsHolder {
    void onSelected(Object item, int position);

    void toggleChecked(Object item, int position);
}
