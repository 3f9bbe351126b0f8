/*
 * Builder for a SharePhoto. readFrom copies a photo's parameter bundle into the inherited extras
 * and takes its bitmap, image URI, user-generated flag and caption. build passes the builder
 * itself to the SharePhoto constructor. readFrom with null changes nothing and returns the same
 * builder for chaining.
 */
package app.support;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.share.model.ShareMedia;
import com.facebook.share.model.SharePhoto;
import kotlin.jvm.internal.Intrinsics;

public final class SharePhotoBuilder extends BundleHolder {
    public Bitmap bitmap;
    public String caption;
    public Uri imageUri;
    public boolean userGenerated;

    public final SharePhoto build() {
        return new SharePhoto(this, null);
    }

    public final SharePhotoBuilder readFrom(SharePhoto photo) {
        if (photo != null) {
            Bundle parameters = ((ShareMedia)photo).params;
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            // putAll merges, so keys already in extras stay unless the photo's bundle has the same
            // key.
            this.extras.putAll(parameters);
            this.bitmap = photo.bitmap;
            this.imageUri = photo.imageUrl;
            this.userGenerated = photo.userGenerated;
            this.caption = photo.caption;
        }
        return this;
    }
}
