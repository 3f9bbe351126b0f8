/*
 * Walks a list of source ids and looks each one up in the disk cache under the helper's signature.
 * For a cached file, it tries that file's model loaders until one yields load data the helper has
 * a load path for. That fetch reports back through onDataReady or onDataFailed to the generator
 * callback, tagged DATA_DISK_CACHE. The cursor fields sourceIdIndex, modelLoaders and
 * modelLoaderIndex persist between startNext calls.
 */
package app.support;

import java.io.File;
import java.util.List;

/** Generates data loads from cached source files. */
public class DataCacheGenerator implements Cancellable, DataLoadCallback {
  public final List sourceIds;
  public final LoadPlan helper;
  public final GeneratorCallback callback;

  /**
   * Starts at -1 so the first pre-increment in startNext reads index 0.
   */
  public int sourceIdIndex = -1;
  public Digestible sourceKey;
  public List modelLoaders;
  public int modelLoaderIndex;
  /**
   * Volatile, so a cancel on another thread sees the latest value written by startNext.
   */
  public volatile ResponseHolder loadData;
  public File cacheFile;

  public DataCacheGenerator(LoadPlan helper, GeneratorCallback callback) {
    this(helper.getTranscodeClasses(), helper, callback);
  }

  public DataCacheGenerator(
      List sourceIds,
      LoadPlan helper,
      GeneratorCallback callback) {
    this.sourceIds = sourceIds;
    this.helper = helper;
    this.callback = callback;
  }

  @Override
  public boolean startNext() {
    while (true) {
      // Try the model loaders of the current cache file first.
      if (modelLoaders != null && modelLoaderIndex < modelLoaders.size()) {
        loadData = null;
        boolean started = false;
        while (!started && modelLoaderIndex < modelLoaders.size()) {
          ImageDecoder3 modelLoader = (ImageDecoder3) modelLoaders.get(modelLoaderIndex++);
          loadData = modelLoader.buildLoadData(cacheFile, helper.width, helper.height, helper.options);
          if (loadData != null && helper.hasLoadPath(loadData.cache.getDataClass())) {
            loadData.cache.loadData(helper.priority, this);
            started = true;
          }
        }
        // Returning started directly means a file whose loaders all fail yields false; the next
        // call finds the loaders used up and moves on to the next source id.
        return started;
      }
      // Example: with ids [A, B] and only B cached, A misses, B's loaders are fetched, and the
      // loop goes back to try them.
      if (++sourceIdIndex >= sourceIds.size()) {
        return false;
      }
      Digestible sourceId = (Digestible) sourceIds.get(sourceIdIndex);
      SourceCacheKey originalKey = new SourceCacheKey(sourceId, helper.signature);
      File file = helper.getDiskCache().get(originalKey);
      cacheFile = file;
      if (file != null) {
        sourceKey = sourceId;
        modelLoaders = helper.context.getRegistry().getModelLoaders(file);
        modelLoaderIndex = 0;
      }
    }
  }

  @Override
  public void cancel() {
    ResponseHolder local = loadData;
    if (local != null) {
      local.cache.cancel();
    }
  }

  @Override
  public void onDataReady(Object data) {
    callback.onFetcherReady(sourceKey, data, loadData.cache, FetchSource.DATA_DISK_CACHE, sourceKey);
  }

  @Override
  public void onDataFailed(Exception e) {
    callback.onFetcherFailed(sourceKey, e, loadData.cache, FetchSource.DATA_DISK_CACHE);
  }
}
