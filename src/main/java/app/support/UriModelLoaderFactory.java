/*
 * Loads Uri models that point into the Android media store. Each request becomes a load keyed by
 * the Uri, with a fetcher that gets both delegate loaders, the target size and the options.
 */
package app.support;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

public final class UriModelLoaderFactory implements ImageDecoder3 {
   public final Context appContext;
   public final ImageDecoder3 fileLoader;
   public final ImageDecoder3 httpLoader;
   public final Class dataClass;

   public UriModelLoaderFactory(Context context, ImageDecoder3 fileLoader, ImageDecoder3 httpLoader, Class dataClass) {
      // Keeps only the application context, so the loader does not hold on to the passed Context,
      // such as an Activity.
      this.appContext = context.getApplicationContext();
      this.fileLoader = fileLoader;
      this.httpLoader = httpLoader;
      this.dataClass = dataClass;
   }

   @Override
   public ResponseHolder buildLoadData(Object model, int width, int height, CacheOptions options) {
      Uri uri = (Uri) model;
      // The key wraps only the Uri; the width, height, options and data class go to the fetcher.
      return new ResponseHolder(new MatcherData3(uri), new UriDataFetcher(this.appContext, this.fileLoader, this.httpLoader, uri, width, height, options, this.dataClass));
   }

   @Override
   public boolean canDecode(Object model) {
      Uri uri = (Uri) model;
      // Accepts a Uri only on Android 10 (API 29) and later, and only when Glide's MediaStoreUtil
      // recognizes it as a media store Uri; other Uris are left for other loaders.
      return Build.VERSION.SDK_INT >= 29 && MediaStoreUtil.isMediaStoreUri(uri);
   }
}
