// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): the readiness of one mediation
// adapter.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
}
