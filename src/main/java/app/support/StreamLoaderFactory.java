/*
 * Glide fetcher factory that wraps each InputStream model in an InputStreamRewinder backed by the
 * shared streamPool, so a decoder can rewind the stream after reading part of it.
 */
package app.support;

import com.bumptech.glide.load.data.InputStreamRewinder;

import java.io.InputStream;

public final class StreamLoaderFactory implements FetcherFactory {
  public final BitmapPool streamPool;

  public StreamLoaderFactory(BitmapPool streamPool) {
    this.streamPool = streamPool;
  }

  @Override
  public DataFetcher build(Object model) {
    // A model that is not an InputStream throws ClassCastException here.
    InputStream stream = (InputStream) model;
    return new InputStreamRewinder(stream, streamPool);
  }

  @Override
  public Class getDataClass() {
    return InputStream.class;
  }
}
