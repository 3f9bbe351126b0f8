/*
 * Keeps a map of string-keyed overrides and reads the assetOnlyUpdates flag from it, resetting
 * that flag to false whenever updating is not set.
 */
package app.support;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AssetUpdateConfig {
    public final Map overrides = new HashMap();
    public final AtomicBoolean updating = new AtomicBoolean(false);

    public final boolean isAssetOnlyUpdates() {
        synchronized(this) {
            if (!this.updating.get()) {
                synchronized(this) {
                    this.overrides.put("assetOnlyUpdates", false);
                }
            }

            Object value = this.overrides.get("assetOnlyUpdates");
            // A missing or non-Boolean value reads as false.
            if (value instanceof Boolean) {
                return (Boolean)value;
            } else {
                return false;
            }
        }
    }
}
