/*
 * Marker type combining java.util.Map with MapBase and Tagged5; it declares no members of its own.
 */
package app.support;

import java.util.Map;

public interface ExtrasMap extends Map, MapBase, Tagged5 {

}
