/*
 * Declares callbacks for a loaded resource and for changed item ranges.
 */
package app.support;

import java.util.List;

public interface ViewUpdater {
    void onResourceReady(Object resource, ValueCallback2 callback);

    void onItemRangeChanged(KeyPath item, int positionStart, List itemCount, KeyPath result1);
}
