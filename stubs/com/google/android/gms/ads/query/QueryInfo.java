// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): the signals of a
// server-to-server bid request. With no ad server, the query generated is empty.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private final String query;

    QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest adRequest, final QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always succeeds here with an empty query; the SDK collects real signals and can
                // report onFailure instead.
                callback.onSuccess(new QueryInfo(""));
            }
        });
    }
}
