// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): which adapter served an ad.
// The stand-in serves every ad itself, so no mediation adapter is named.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }
}
