/*
 * Disk cache factory on "image_manager_disk_cache", passing 262144000 (250 * 1024 * 1024) as its
 * size.
 */
package app.support;

import android.content.Context;

public final class ImageDiskCache extends SizedDiskCacheFactory {
    public ImageDiskCache(Context context) {
        super(new FutureResultHolder(context, "image_manager_disk_cache", 12), 250 * 1024 * 1024);
    }
}
