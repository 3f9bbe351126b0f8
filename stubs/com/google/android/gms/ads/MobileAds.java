// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): SDK initialisation, which
// completes at once (on the main thread) with every adapter ready.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInitializationComplete(new InitializationStatus() {
                        @Override
                        public Map<String, AdapterStatus> getAdapterStatusMap() {
                            // Empty here, whereas the SDK maps each mediation adapter to its
                            // status.
                            return Collections.emptyMap();
                        }
                    });
                }
            }
        });
    }
}
