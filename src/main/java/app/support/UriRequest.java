/*
 * Carries a context, URI, cache policy, cache flag and tag for one URI request in final fields.
 * The trailing DefaultConstructorMarker only distinguishes the constructor signature and is not
 * stored. DEFAULT_CONFIG is one shared InvokeResult.
 */
package app.support;

import android.content.Context;
import android.net.Uri;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UriRequest {
    public final boolean cacheEnabled;
    public final Context context;
    public final AdHolder cachePolicy;
    public final Object tag;
    public final Uri uri;

    public UriRequest(Context context, Uri uri, AdHolder cachePolicy, boolean cacheEnabled, Object tag,
                      DefaultConstructorMarker classifierContext) {
        this.context = context;
        this.uri = uri;
        this.cachePolicy = cachePolicy;
        this.cacheEnabled = cacheEnabled;
        this.tag = tag;
    }

    public static final InvokeResult DEFAULT_CONFIG = new InvokeResult(null, 25);

}
