/*
 * A synchronized registry that records each key with a starting value of 0.0; registering a key
 * again resets it to 0.0.
 */
package app.support;

import java.util.HashMap;
import java.util.Map;

public final class StringFlagStore {

    public final Map values = new HashMap();

    public final synchronized void registerKey(String key) {
        values.put(key, 0.0);
    }

}
