/*
 * Computes the path of a RestoredPhotos folder directly under the external storage root, once,
 * when the class loads.
 */
package app.support;

import android.os.Environment;

import java.io.File;

public abstract class RestoredPhotosPaths {
    public static final String restoredPhotosDir = new StringBuilder().append(Environment.getExternalStorageDirectory()).append(File.separator).append("RestoredPhotos").toString();

}
