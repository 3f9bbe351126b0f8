/*
 * createMap returns an immutable empty map, whatever source is given.
 */
package app.support;

import java.util.Collections;
import java.util.Map;

public abstract class MapFactory {

    public static Map createMap(com.applovin.exoplayer2.k.i source) {
        return Collections.emptyMap();
    }
}
