/*
 * Abstract Transformer2 that, for each registry passed to transform, looks up the File and Uri
 * loaders for modelClass and combines them with the stored context into a new
 * UriModelLoaderFactory.
 */
package app.support;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public abstract class ModelLoaderFactory implements Transformer2 {
    public final Context context;
    public final Class modelClass;

    public ModelLoaderFactory(Context context, Class modelClass) {
        this.context = context;
        this.modelClass = modelClass;
    }

    @Override // app.support.Transformer2
    public final DataLoader transform(ModelLoaderRegistry registry) {
        return new UriModelLoaderFactory(this.context, registry.getLoader(File.class, this.modelClass), registry.getLoader(Uri.class, this.modelClass), this.modelClass);
    }
}
