// Stand-in for Firebase Performance (not served): its URL connection wrapper. Traces do nothing,
// so opening a stream is the plain URL.openStream().
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {
    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
