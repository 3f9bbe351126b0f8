/*
 * Passes a data class to ModelLoaderFactory: kind 1 selects InputStream, and any other kind
 * selects ParcelFileDescriptor.
 */
package app.support;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class ContentDataFetcher extends ModelLoaderFactory {
    public ContentDataFetcher(Context context, int kind) {
        super(context, kind != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}
