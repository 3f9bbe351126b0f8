/*
 * Creates resource-based loaders and wraps bitmap resources using one Resources object. As a
 * factory, kind selects which Uri loader is fetched from the registry and wrapped in a
 * ResourceIdLoader. As a bitmap transformer, it ignores kind and options and delegates to
 * BitmapResource2.obtain.
 */
package app.support;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public class ResourceLoaderFactory implements Transformer2, Transformer {
    public final int kind;
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources) {
        // With kind 4 there is no matching case, so this constructor yields the
        // ObjectModelLoader.INSTANCE branch in transform.
        this.kind = 4;
        this.resources = resources;
    }

    public ResourceLoaderFactory(Resources resources, int kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    @NonNull
    public ImageDecoder3 transform(@NonNull ModelLoaderRegistry multiFactory) {
        // Kinds 0, 1 and 2 choose AssetFileDescriptor, ParcelFileDescriptor and InputStream Uri
        // loaders. Any other kind uses ObjectModelLoader.INSTANCE.
        switch (this.kind) {
            case 0:
                return new ResourceIdLoader(resources, multiFactory.getLoader(Uri.class, AssetFileDescriptor.class));
            case 1:
                return new ResourceIdLoader(resources, multiFactory.getLoader(Uri.class, ParcelFileDescriptor.class));
            case 2:
                return new ResourceIdLoader(resources, multiFactory.getLoader(Uri.class, InputStream.class));
            default:
                return new ResourceIdLoader(resources, ObjectModelLoader.INSTANCE);
        }
    }

    @Override
    @Nullable
    public BitmapResource transform(@NonNull BitmapResource resource, @NonNull Options options) {
        return BitmapResource2.obtain(resources, resource);
    }
}
