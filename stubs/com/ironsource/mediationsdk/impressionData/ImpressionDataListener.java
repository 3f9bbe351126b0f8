// Stand-in for the ironSource mediation SDK (not served): the listener of impression
// revenue data.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
