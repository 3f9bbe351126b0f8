/*
 * Collects copies of share photos: addPhotos ignores a null list and null items, rebuilds each
 * photo through SharePhotoBuilder, and returns this for chaining.
 */
package app.support;

import com.facebook.share.model.SharePhoto;

import java.util.ArrayList;
import java.util.List;

public final class SharePhotoBuilder2 extends ShareBuilder {
    public final List photos = new ArrayList();

    public final SharePhotoBuilder2 addPhotos(List list) {
        if (list != null) {
            for (SharePhoto sharePhoto : (List<SharePhoto>) list) {
                if (sharePhoto != null) {
                    this.photos.add(new SharePhotoBuilder().readFrom(sharePhoto).build());
                }
            }
        }
        return this;
    }
}
