/*
 * Exposes one shared instance, built once from MapBuilder's map when the interface is initialized.
 */
package app.support;

import java.util.Map;

public interface MapProvider {
    MapProvider instance = createInstance();

    static MapProvider createInstance() {
        MapBuilder factory = new MapBuilder();
        return new MapProviderImpl(factory.map);
    }

    Map getMap();

}
