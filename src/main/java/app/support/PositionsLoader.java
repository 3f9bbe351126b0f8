/*
 * Loads ad positions for an ad unit id and reports them through the given listener.
 */
package app.support;

import com.mopub.nativeads.PositioningSource$PositioningListener;

public interface PositionsLoader {
    void loadPositions(String adUnitId, PositioningSource$PositioningListener listener);
}
