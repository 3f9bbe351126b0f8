// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): the error a failed load
// reports to its listener.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** The load of an empty ad unit id fails with the SDK's "invalid request" code 1. */
    static LoadAdError invalidRequest() {
        return new LoadAdError(1, "Invalid request: the ad unit id is empty.", "com.google.android.gms.ads", null);
    }
}
