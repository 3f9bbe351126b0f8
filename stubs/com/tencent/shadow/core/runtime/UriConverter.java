// Stand-in for Tencent Shadow's plug-in runtime class com.tencent.shadow.core.runtime.UriConverter
// (no registry serves it). Without the plug-in host no URI needs rewriting: these are the plain
// android.net.Uri / ContentResolver calls.
package com.tencent.shadow.core.runtime;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;

public class UriConverter {
    public static Uri parse(String uriString) {
        return Uri.parse(uriString);
    }

    public static Uri build(Uri.Builder builder) {
        return builder.build();
    }

    public static void notifyChange(ContentResolver resolver, Uri uri, ContentObserver observer) {
        resolver.notifyChange(uri, observer);
    }
}
