// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): the listener of an ad's
// revenue event.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
