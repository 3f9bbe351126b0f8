/*
 * Pairs a Uri with a tag object. Both must be non-null when the object is built.
 */
package app.support;

import android.net.Uri;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class UriTag {
    public Uri uri;
    public Object tag;

    public UriTag(@NonNull Uri newUri, Object newTag) {
        Intrinsics.checkNotNullParameter(newUri, "uri");
        Intrinsics.checkNotNullParameter(newTag, "tag");
        this.uri = newUri;
        this.tag = newTag;
    }

    /**
     * Two objects are equal only if they hold the very same Uri and tag instances. Equal contents
     * in different instances do not count.
     */
    @Override
    public boolean equals(Object other) {
        boolean isEqual = false;
        if (other != null && other instanceof UriTag) {
            UriTag otherUri = (UriTag) other;
            if (otherUri.uri == uri && otherUri.tag == tag) {
                isEqual = true;
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // The hash is (uri hash + 1073) * 37 + tag hash. For example, hashes 0 and 5 give 39706.
        int hash = this.uri.hashCode() + 0x0431;
        hash *= 0x25;
        return this.tag.hashCode() + hash;
    }
}
