/*
 * The items arrive as a raw List, so implementers cast the elements themselves.
 */
package app.support;

import java.util.List;

/** What a list dialog hears from its loader: the loaded items and its own visibility changes. */
public interface ListItemsCallback {
    void onItemsLoaded(List list);

    void onVisibilityChanged(boolean visible);
}
